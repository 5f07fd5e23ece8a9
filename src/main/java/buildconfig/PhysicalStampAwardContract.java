package buildconfig;

import com.elnono.tenants.tenantname.R;

/** The layouts of the jukebox's home card: signed out, and signed in with the song last played. */
public final class PhysicalStampAwardContract {
    private PhysicalStampAwardContract() {
    }

    public static final class Layout {
        public static final int LOGGED_OUT_MODULE = R.layout.secret_dj_module_logged_out;
        public static final int LOGGED_IN_MODULE = R.layout.secret_dj_module_logged_in;

        private Layout() {
        }
    }
}
