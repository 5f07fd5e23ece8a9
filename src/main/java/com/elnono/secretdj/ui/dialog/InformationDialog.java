/*
 * Displays a message dialog with an image, title, message and location name, all read from the
 * arguments bundle that newInstance builds. Tapping OK or touching outside closes it, and each
 * resume resizes the window to full width and a fixed height from resources.
 */
package com.elnono.secretdj.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.DialogFragment;

import com.elnono.secretdj.R;

public class InformationDialog extends DialogFragment {

    public static final String TAG = InformationDialog.class.getSimpleName();
    private static final String EXTRA_IMAGE_RES_ID = "EXTRA_IMAGE_RES_ID";
    private static final String EXTRA_LOCATION_NAME = "EXTRA_LOCATION_NAME";
    private static final String EXTRA_TITLE = "EXTRA_TITLE";
    private static final String EXTRA_MESSAGE= "EXTRA_MESSAGE";
    private Button ok;

    /**
     * Every value is stored in the arguments bundle, so it survives the fragment being recreated
     * by the framework.
     */
    public static InformationDialog newInstance(@DrawableRes int imageResId, String title, String message,
            String locationName) {
        InformationDialog dialog = new InformationDialog();
        Bundle arguments = new Bundle();
        arguments.putInt(EXTRA_IMAGE_RES_ID, imageResId);
        arguments.putString(EXTRA_TITLE, title);
        arguments.putString(EXTRA_MESSAGE, message);
        arguments.putString(EXTRA_LOCATION_NAME, locationName);
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // A window feature must be requested before content is added, so the title is removed
        // before inflation; the layout supplies its own title view.
        getDialog().getWindow().requestFeature(STYLE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        // If no image id was passed, the image falls back to resource id 0.
        View connectView = inflater.inflate(
                R.layout.dialog_information, container);

        ((ImageView) connectView.findViewById(R.id.titleImage)).setImageResource(getArguments().getInt(EXTRA_IMAGE_RES_ID, 0));
        ((TextView) connectView.findViewById(R.id.title)).setText(getArguments().getString(EXTRA_TITLE));
        ((TextView) connectView.findViewById(R.id.message)).setText(getArguments().getString(EXTRA_MESSAGE));
        ((TextView) connectView.findViewById(R.id.locationName)).setText(getArguments().getString(EXTRA_LOCATION_NAME));
        ((Button) connectView.findViewById(R.id.ok)).setOnClickListener(new View.OnClickListener() {
            // OK only closes the dialog; no result is passed back to the caller.
            @Override public void onClick(View v) {
                dismiss();
            }
        });
        return connectView;
    }



    @Override
    public void onResume() {
        super.onResume();

        // Same sizing as the check-in dialog, applied on each resume.
        int dialogHeight = getResources().getDimensionPixelSize(R.dimen.dialog_height);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, dialogHeight);
    }
}
