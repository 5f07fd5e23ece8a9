/*
 * Gives typed access to the twenty child views of the content layout and to its ConstraintLayout
 * root. inflate builds the tree from R.layout.content and passes it to bind. bind looks each child
 * up by id in a fixed order, stops at the first one that is absent and throws with that id's
 * resource name. Only when all twenty are found is the root cast and the constructor called, so a
 * binding returned by bind holds no null field. The fields are final and set once, and the class
 * keeps no other state.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentBinding implements ViewBinding {
    @k.O_2
    public final ConstraintLayout rootView;

    /**
     * Declared as a plain View, so bind stores the lookup result without a cast and accepts any
     * view class under this id.
     */
    @k.O_2
    public final View divider;

    /**
     * A ConstraintLayout helper rather than a drawn view; the views it references are declared in
     * the layout, not here.
     */
    @k.O_2
    public final Barrier barrier;

    @k.O_2
    public final ImageView icon;

    @k.O_2
    public final PepperButton actionButton;

    @k.O_2
    public final DefaultFontTextView title;

    /**
     * A ConstraintLayout Group: visibility set on it is applied to the views it references, which
     * the layout lists.
     */
    @k.O_2
    public final Group detailGroup;

    @k.O_2
    public final PepperEditText input;

    @k.O_2
    public final DefaultFontTextView hint;

    @k.O_2
    public final FrameLayout frame;

    @k.O_2
    public final ProgressBar progress;

    @k.O_2
    public final DefaultFontTextView subtitle;

    @k.O_2
    public final PepperButton secondaryButton;

    @k.O_2
    public final DefaultFontTextView caption;

    /**
     * A second Group, separate from detailGroup and found under its own id, so each can be shown
     * or hidden independently.
     */
    @k.O_2
    public final Group summaryGroup;

    /**
     * Separate from input; likewise secondTitle, secondFrame and secondProgress are distinct views
     * from title, frame and progress.
     */
    @k.O_2
    public final PepperEditText secondInput;

    @k.O_2
    public final DefaultFontTextView secondTitle;

    @k.O_2
    public final FrameLayout secondFrame;

    @k.O_2
    public final ProgressBar secondProgress;

    @k.O_2
    public final PepperButton thirdButton;

    @k.O_2
    public final DefaultFontTextView footer;

    /**
     * Only assigns the given views and checks none of them, so code that calls it directly instead
     * of bind must supply non-null views itself.
     */
    public ContentBinding(@k.O_2 ConstraintLayout rootView, @k.O_2 View divider,
                          @k.O_2 Barrier barrier, @k.O_2 ImageView icon,
                          @k.O_2 PepperButton actionButton,
                          @k.O_2 DefaultFontTextView title, @k.O_2 Group detailGroup,
                          @k.O_2 PepperEditText input, @k.O_2 DefaultFontTextView hint,
                          @k.O_2 FrameLayout frame, @k.O_2 ProgressBar progress,
                          @k.O_2 DefaultFontTextView subtitle,
                          @k.O_2 PepperButton secondaryButton,
                          @k.O_2 DefaultFontTextView caption, @k.O_2 Group summaryGroup,
                          @k.O_2 PepperEditText secondInput,
                          @k.O_2 DefaultFontTextView secondTitle,
                          @k.O_2 FrameLayout secondFrame,
                          @k.O_2 ProgressBar secondProgress,
                          @k.O_2 PepperButton thirdButton,
                          @k.O_2 DefaultFontTextView footer) {
        this.rootView = rootView;
        this.divider = divider;
        this.barrier = barrier;
        this.icon = icon;
        this.actionButton = actionButton;
        this.title = title;
        this.detailGroup = detailGroup;
        this.input = input;
        this.hint = hint;
        this.frame = frame;
        this.progress = progress;
        this.subtitle = subtitle;
        this.secondaryButton = secondaryButton;
        this.caption = caption;
        this.summaryGroup = summaryGroup;
        this.secondInput = secondInput;
        this.secondTitle = secondTitle;
        this.secondFrame = secondFrame;
        this.secondProgress = secondProgress;
        this.thirdButton = thirdButton;
        this.footer = footer;
    }

    @Override
    @k.O_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @k.O_2
    public static ContentBinding inflate(@k.O_2 LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @k.O_2
    public static ContentBinding inflate(@k.O_2 LayoutInflater inflater,
                                         @k.Q_2 ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params, and attaching happens below by hand. A null
        // parent with attachToParent set to true fails at addView.
        View root = inflater.inflate(R.layout.content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @k.O_2
    public static ContentBinding bind(@k.O_2 View rootView) {
        // Holds the id tried last, so the error names the view whose lookup failed. If a layout
        // lacks both content_title and content_footer, content_title is reported because it is
        // checked first.
        int id;
        // Any missing child view breaks out to the error below.
        missingId: {
            id = R.id.content_divider;
            // No cast, unlike every other lookup, because divider is typed as View.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.content_barrier;
            // Here and below, a view found under the id but of a different class makes the cast
            // throw ClassCastException, and the missing-id error is not reached.
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.content_icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.content_action_button;
            PepperButton actionButton = (PepperButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.content_title;
            DefaultFontTextView title = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.content_detail_group;
            // Groups are found like any child view, so a layout that drops a Group fails binding
            // even if the views it referenced remain.
            Group detailGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (detailGroup == null) {
                break missingId;
            }

            id = R.id.content_input;
            PepperEditText input = (PepperEditText) ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = R.id.content_hint;
            DefaultFontTextView hint = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.content_frame;
            FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.content_progress;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.content_subtitle;
            DefaultFontTextView subtitle = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.content_secondary_button;
            PepperButton secondaryButton = (PepperButton) ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.content_caption;
            DefaultFontTextView caption = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (caption == null) {
                break missingId;
            }

            id = R.id.content_summary_group;
            Group summaryGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (summaryGroup == null) {
                break missingId;
            }

            // The second set of input, title, frame and progress views is resolved only after the
            // first set, the buttons and the groups have all been found.
            id = R.id.content_second_input;
            PepperEditText secondInput = (PepperEditText) ViewBindings.findChildViewById(rootView, id);
            if (secondInput == null) {
                break missingId;
            }

            id = R.id.content_second_title;
            DefaultFontTextView secondTitle = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (secondTitle == null) {
                break missingId;
            }

            id = R.id.content_second_frame;
            FrameLayout secondFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondFrame == null) {
                break missingId;
            }

            id = R.id.content_second_progress;
            ProgressBar secondProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (secondProgress == null) {
                break missingId;
            }

            id = R.id.content_third_button;
            PepperButton thirdButton = (PepperButton) ViewBindings.findChildViewById(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }

            id = R.id.content_footer;
            DefaultFontTextView footer = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            // The root cast comes after all twenty lookups succeed; a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new ContentBinding((ConstraintLayout) rootView, divider, barrier, icon,
                    actionButton, title, detailGroup, input, hint, frame, progress, subtitle,
                    secondaryButton, caption, summaryGroup, secondInput, secondTitle, secondFrame,
                    secondProgress, thirdButton, footer);
        }
        // Reached only through a break; the resource name gives the package:id/name form, for
        // example ending in id/content_footer when the last lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding object exists at this point, so a failed bind leaves nothing half-built for
        // the caller to handle.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
