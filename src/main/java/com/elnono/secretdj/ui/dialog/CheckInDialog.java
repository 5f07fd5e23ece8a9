/*
 * Shows a check-in prompt with an image and a location name, sends a check-in request when the
 * user confirms, and reacts to the result. The request goes out through the SecretDJCommunicator
 * singleton. The reply comes back later to a response callback that the dialog registers in
 * onResume and removes in onPause, so results reach it only while it is resumed. On success the
 * profile is marked checked in; on failure the host activity shows an information dialog.
 */
package com.elnono.secretdj.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.elnono.secretdj.R;
import com.elnono.secretdj.SecretDJCommunicator;
import com.elnono.secretdj.callbacks.SDJCheckInResponseCallback;
import com.elnono.secretdj.ui.InformationMessage;
import com.elnono.secretdj.ui.UserState;

public class CheckInDialog extends DialogFragment {

    public static final String TAG = CheckInDialog.class.getSimpleName();
    private static final String EXTRA_IMAGE_RES_ID = "EXTRA_IMAGE_RES_ID";
    private static final String EXTRA_LOCATION_NAME = "EXTRA_LOCATION_NAME";
    private Button checkIn;
    private Button cancel;
    private UserState userState;
    private InformationMessage informationMessage;

    /**
     * Registered only between onResume and onPause, so it runs while the dialog is attached and
     * the userState and informationMessage fields have been set in onCreateView.
     */
    private SDJCheckInResponseCallback broadcastReceiver = new SDJCheckInResponseCallback() {
        @Override public void onSuccess() {
            Toast.makeText(requireContext(), R.string.checkin_success, Toast.LENGTH_LONG).show();
            userState.getProfile().checkIn();
        }

        @Override public void onFail(@Nullable String message) {
            informationMessage.showInformationDialog(getString(R.string.checkin_failed_title), message, null);
        }
    };

    /**
     * Both values go into the arguments bundle rather than fields, so the framework restores them
     * if it recreates the fragment.
     */
    public static CheckInDialog newInstance(@DrawableRes int imageResId, String locationName) {
        CheckInDialog dialog = new CheckInDialog();
        Bundle arguments = new Bundle();
        arguments.putInt(EXTRA_IMAGE_RES_ID, imageResId);
        arguments.putString(EXTRA_LOCATION_NAME, locationName);
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        getDialog().getWindow().requestFeature(STYLE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        View connectView = inflater.inflate(
                R.layout.dialog_check_in, container);

        Context context = getContext();
        ((ImageView) connectView.findViewById(R.id.titleImage)).setImageResource(getArguments().getInt(EXTRA_IMAGE_RES_ID, 0));
        ((TextView) connectView.findViewById(R.id.locationName)).setText(getArguments().getString(EXTRA_LOCATION_NAME));

        // Both casts throw ClassCastException unless the hosting activity implements UserState and
        // InformationMessage.
        userState = (UserState) getActivity();
        informationMessage = (InformationMessage) getActivity();
        checkIn = connectView.findViewById(R.id.checkin);
        cancel = connectView.findViewById(R.id.cancel);
        checkIn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Both buttons are disabled before the request goes out, so a second tap can
                // neither send another check-in nor close the dialog while the request is pending.
                checkIn.setEnabled(false);
                cancel.setEnabled(false);
                SecretDJCommunicator.getInstance().getAggregatedCheckInRequestCallbacks().checkIn();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });
        return connectView;
    }

    @Override
    public void onPause() {
        super.onPause();
        SecretDJCommunicator.getInstance().unRegisterCheckInResponseCallback(broadcastReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sizing is done on resume, once the dialog window is showing: full screen width and a
        // fixed height taken from resources.
        int dialogHeight = getResources().getDimensionPixelSize(R.dimen.dialog_height);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, dialogHeight);
        SecretDJCommunicator.getInstance().registerCheckInResponseCallback(broadcastReceiver);
    }
}
