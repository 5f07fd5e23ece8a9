/*
 * Binds the fragment_add_secondary_credential layout: the root plus nineteen required children,
 * held in public final fields that the constructor sets once. They form two parallel step groups,
 * each with a number, title, progress bar, divider, details group, input and button, where step 1
 * also has a check image, plus title and subtitle texts, a back container and a resend button.
 * inflate builds the root from the layout and hands it to bind, the only code here that looks
 * views up. bind checks each id in order, and the first one absent ends it with a
 * NullPointerException naming that id.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.tenantname.R;

/**
 * Binding for fragment_add_secondary_credential: adding an e-mail address or phone number in two steps: the credential, then the code sent to it, with resend.
 */
public final class FragmentAddSecondaryCredentialBinding implements ViewBinding {
    /**
     * Public and also returned by getRoot; both refer to the same view.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView step1Number;

    /**
     * Only step 1 has a check image; the step 2 fields have no counterpart to it.
     */
    @NonNull
    public final ImageView step1Check;

    @NonNull
    public final TextView step1Title;

    @NonNull
    public final ProgressBar step1Progress;

    /**
     * Declared as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View step1Divider;

    @NonNull
    public final LinearLayout step1DetailsGroup;

    @NonNull
    public final TextInputEditText step1Input;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final TextView step2Number;

    @NonNull
    public final TextView step2Title;

    @NonNull
    public final ProgressBar step2Progress;

    @NonNull
    public final View step2Divider;

    @NonNull
    public final LinearLayout step2DetailsGroup;

    @NonNull
    public final TextInputEditText step2Input;

    @NonNull
    public final MaterialButton completeButton;

    @NonNull
    public final LinearLayout backCont;

    @NonNull
    public final MaterialButton resendButton;

    /**
     * Public and takes twenty views in field order. It does not check that they come from one
     * layout or are non-null; only bind's lookups ensure that.
     */
    public FragmentAddSecondaryCredentialBinding(@NonNull LinearLayout root, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView step1Number, @NonNull ImageView step1Check, @NonNull TextView step1Title, @NonNull ProgressBar step1Progress, @NonNull View step1Divider, @NonNull LinearLayout step1DetailsGroup, @NonNull TextInputEditText step1Input, @NonNull MaterialButton nextButton, @NonNull TextView step2Number, @NonNull TextView step2Title, @NonNull ProgressBar step2Progress, @NonNull View step2Divider, @NonNull LinearLayout step2DetailsGroup, @NonNull TextInputEditText step2Input, @NonNull MaterialButton completeButton, @NonNull LinearLayout backCont, @NonNull MaterialButton resendButton) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.step1Number = step1Number;
        this.step1Check = step1Check;
        this.step1Title = step1Title;
        this.step1Progress = step1Progress;
        this.step1Divider = step1Divider;
        this.step1DetailsGroup = step1DetailsGroup;
        this.step1Input = step1Input;
        this.nextButton = nextButton;
        this.step2Number = step2Number;
        this.step2Title = step2Title;
        this.step2Progress = step2Progress;
        this.step2Divider = step2Divider;
        this.step2DetailsGroup = step2DetailsGroup;
        this.step2Input = step2Input;
        this.completeButton = completeButton;
        this.backCont = backCont;
        this.resendButton = resendButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentAddSecondaryCredentialBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: nothing supplies layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddSecondaryCredentialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false, because true makes inflate return the parent instead
        // of this layout's root, which bind must receive.
        View root = inflater.inflate(R.layout.fragment_add_secondary_credential, parent, false);
        if (attachToParent) {
            // NullPointerException if attachToParent is true and parent is null; no binding is
            // returned then.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the children up in field order; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentAddSecondaryCredentialBinding bind(@NonNull View rootView) {
        // The id under test; a break leaves it on the absent id for the message.
        int id;
        missingId: {
            // Lookups begin with the title texts, so a layout lacking both title_text and
            // subtitle_text reports title_text, the first one tried.
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.step1_number;
            TextView step1Number = ViewBindings.findChildViewById(rootView, id);
            if (step1Number == null) {
                break missingId;
            }
            id = R.id.step1_check;
            ImageView step1Check = ViewBindings.findChildViewById(rootView, id);
            if (step1Check == null) {
                break missingId;
            }
            id = R.id.step1_title;
            TextView step1Title = ViewBindings.findChildViewById(rootView, id);
            if (step1Title == null) {
                break missingId;
            }
            id = R.id.step1_progress;
            ProgressBar step1Progress = ViewBindings.findChildViewById(rootView, id);
            if (step1Progress == null) {
                break missingId;
            }
            id = R.id.step1_divider;
            // For the typed lookups, a view of the wrong class throws ClassCastException at the
            // assignment. This one is declared as View, so any view class under step1_divider
            // binds.
            View step1Divider = ViewBindings.findChildViewById(rootView, id);
            if (step1Divider == null) {
                break missingId;
            }
            id = R.id.step1_details_group;
            LinearLayout step1DetailsGroup = ViewBindings.findChildViewById(rootView, id);
            if (step1DetailsGroup == null) {
                break missingId;
            }
            id = R.id.step1_input;
            TextInputEditText step1Input = ViewBindings.findChildViewById(rootView, id);
            if (step1Input == null) {
                break missingId;
            }
            id = R.id.next_button;
            MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }
            // The step 2 lookups mirror step 1 except for the check image. A layout lacking only
            // step2_number fails here, after ten earlier lookups have succeeded.
            id = R.id.step2_number;
            TextView step2Number = ViewBindings.findChildViewById(rootView, id);
            if (step2Number == null) {
                break missingId;
            }
            id = R.id.step2_title;
            TextView step2Title = ViewBindings.findChildViewById(rootView, id);
            if (step2Title == null) {
                break missingId;
            }
            id = R.id.step2_progress;
            ProgressBar step2Progress = ViewBindings.findChildViewById(rootView, id);
            if (step2Progress == null) {
                break missingId;
            }
            id = R.id.step2_divider;
            View step2Divider = ViewBindings.findChildViewById(rootView, id);
            if (step2Divider == null) {
                break missingId;
            }
            id = R.id.step2_details_group;
            LinearLayout step2DetailsGroup = ViewBindings.findChildViewById(rootView, id);
            if (step2DetailsGroup == null) {
                break missingId;
            }
            id = R.id.step2_input;
            TextInputEditText step2Input = ViewBindings.findChildViewById(rootView, id);
            if (step2Input == null) {
                break missingId;
            }
            id = R.id.complete_button;
            MaterialButton completeButton = ViewBindings.findChildViewById(rootView, id);
            if (completeButton == null) {
                break missingId;
            }
            id = R.id.back_cont;
            LinearLayout backCont = ViewBindings.findChildViewById(rootView, id);
            if (backCont == null) {
                break missingId;
            }
            id = R.id.resend_button;
            MaterialButton resendButton = ViewBindings.findChildViewById(rootView, id);
            if (resendButton == null) {
                break missingId;
            }
            // All nineteen lookups succeeded. The root cast is the last check and fails with
            // ClassCastException if the layout's root is not a LinearLayout.
            return new FragmentAddSecondaryCredentialBinding((LinearLayout) rootView, titleText, subtitleText, step1Number, step1Check, step1Title, step1Progress, step1Divider, step1DetailsGroup, step1Input, nextButton, step2Number, step2Title, step2Progress, step2Divider, step2DetailsGroup, step2Input, completeButton, backCont, resendButton);
        }
        // With resend_button absent, for example, id was last set to it, so the message ends in
        // id/resend_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
