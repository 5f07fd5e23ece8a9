package analytics2;

import android.app.Activity;
import android.os.Bundle;

import annotation.Nullable;

import com.google.android.gms.internal.measurement.X0_2;

public class IntentRelayActivity extends Activity {
    // Hands the launching intent to the measurement client and closes straight away.
    @Override // Activity
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        X0_2.f(this).p(getIntent());
        finish();
    }
}
