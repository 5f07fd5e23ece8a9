/*
 * Connects the login_form layout to one holder of typed fields. The layout is a FrameLayout with
 * email and password fields, their input layouts, an action row, a submit button, a title, a
 * progress bar and a footer text. inflate creates the tree and calls bind, which resolves the nine
 * child views by ID in a fixed order, each lookup nested inside the success of the one before. The
 * binding is built only when all nine are found; otherwise the first absent view stops binding
 * with a NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the constructor, and bind calls that constructor only after
 * every view was found.
 */
public final class LoginFormBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final PepperEditText emailInput;

    @NonNull
    public final PepperTextInputLayout emailLayout;

    @NonNull
    public final LinearLayout actions;

    @NonNull
    public final PepperButton submitButton;

    @NonNull
    public final DefaultFontTextView titleText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final PepperEditText passwordInput;

    @NonNull
    public final PepperTextInputLayout passwordLayout;

    @NonNull
    public final CustomFontTextView footer;

    public LoginFormBinding(@NonNull FrameLayout rootView, @NonNull PepperEditText emailInput,
            @NonNull PepperTextInputLayout emailLayout, @NonNull LinearLayout actions,
            @NonNull PepperButton submitButton, @NonNull DefaultFontTextView titleText,
            @NonNull ProgressBar progressBar, @NonNull PepperEditText passwordInput,
            @NonNull PepperTextInputLayout passwordLayout, @NonNull CustomFontTextView footer) {
        this.root = rootView;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.actions = actions;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.footer = footer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static LoginFormBinding bind(@NonNull View rootView) {

        // Lookup order matters only for the error. id always holds the ID of the step being tried,
        // so a form without a progress bar reports R.id.progress_bar even if later views are also
        // absent.
        int id = R.id.email_input;

        PepperEditText emailInput = ViewBindings.findChildViewById(rootView, id);

        if (emailInput != null) {

            id = R.id.email_layout;

            PepperTextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);

            if (emailLayout != null) {

                id = R.id.actions;

                LinearLayout actions = ViewBindings.findChildViewById(rootView, id);

                if (actions != null) {

                    id = R.id.submit_button;

                    PepperButton submitButton = ViewBindings.findChildViewById(rootView, id);

                    if (submitButton != null) {

                        id = R.id.title_text;

                        DefaultFontTextView titleText = ViewBindings.findChildViewById(rootView, id);

                        if (titleText != null) {

                            id = R.id.progress_bar;

                            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);

                            if (progressBar != null) {

                                id = R.id.password_input;

                                PepperEditText passwordInput =
                                        ViewBindings.findChildViewById(rootView, id);

                                if (passwordInput != null) {

                                    id = R.id.password_layout;

                                    PepperTextInputLayout passwordLayout =
                                            ViewBindings.findChildViewById(rootView, id);

                                    if (passwordLayout != null) {

                                        // The footer field is looked up under R.id.caption, so the
                                        // layout must give that ID to a CustomFontTextView.
                                        id = R.id.caption;

                                        CustomFontTextView footer =
                                                ViewBindings.findChildViewById(rootView, id);

                                        if (footer != null) {
                                            // The root cast happens only after all nine lookups
                                            // succeed, so a root that is not a FrameLayout throws
                                            // ClassCastException rather than the missing-view
                                            // exception.
                                            return new LoginFormBinding((FrameLayout) rootView,
                                                    emailInput, emailLayout, actions, submitButton,
                                                    titleText, progressBar, passwordInput,
                                                    passwordLayout, footer);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the ID that failed, which is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, leaving the caller to add the root to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the form's FrameLayout itself. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.login_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
