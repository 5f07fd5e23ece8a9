package app.module.install;

import J3.z_2;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import k.O_2;
import k.Q_2;

/**
 * Provides status information upon module installation, and sent to {@link ModuleStatusListener}.
 */
@L3.c_2.a_2(creator = "ModuleInstallStatusUpdateCreator")
public class ModuleInstallStatusUpdate extends L3.a_2 {
  /** Possible states of an install session. */
  @Retention(RetentionPolicy.CLASS)
  public @interface InstallState {
    /**
     * These are sent as a plain int in field 2, so the numbers must stay stable. The creator's
     * default of 0 is UNKNOWN.
     */
    int UNKNOWN = 0;

    int PENDING = 1;

    int DOWNLOADING = 2;

    int DOWNLOADED = 3;

    int INSTALLING = 4;

    int INSTALLED = 5;

    int FAILED = 6;

    int CANCELED = 7;
  }

  /** Download progress of the install, in bytes. */
  public static class Progress {
    public final long bytesDownloaded;
    public final long totalBytesToDownload;

    public Progress(long bytesDownloaded, long totalBytesToDownload) {
      // Only the total goes to this check. bytesDownloaded is stored as given.
      z_2.v(totalBytesToDownload);

      this.bytesDownloaded = bytesDownloaded;
      this.totalBytesToDownload = totalBytesToDownload;
    }

    /** The total number of bytes downloaded. */
    public long getBytesDownloaded() {
      return bytesDownloaded;
    }

    /** The total number of bytes to download. */
    public long getTotalBytesToDownload() {
      return totalBytesToDownload;
    }
  }

  @O_2
  public static final Parcelable.Creator<ModuleInstallStatusUpdate> CREATOR =
      new ModuleInstallStatusUpdateCreator();

  public final @L3.c_2.c_3(id = 1, getter = "getSessionId") int sessionId;

  public final @L3.c_2.c_3(id = 2, getter = "getInstallState") @InstallState int installState;

  /**
   * Boxed Longs keep an absent count apart from zero. The creator leaves them null when field 3 or
   * 4 is missing.
   */
  public final @L3.c_2.c_3(id = 3, getter = "getBytesDownloaded") @Q_2 Long bytesDownloaded;

  public final @L3.c_2.c_3(id = 4, getter = "getTotalBytesToDownload") @Q_2
  Long totalBytesToDownload;

  public final @L3.c_2.c_3(id = 5, getter = "getErrorCode") int errorCode;

  /**
   * This is derived and never parceled. writeToParcel writes only fields 1 to 5, and the
   * constructor rebuilds it.
   */
  public final @Q_2 Progress progress;

  @E3.a_2
  @L3.c_2.b_2
  public ModuleInstallStatusUpdate(
      @L3.c_2.e_2(id = 1) int sessionId,
      @L3.c_2.e_2(id = 2) @InstallState int installState,
      @L3.c_2.e_2(id = 3) @Q_2 Long bytesDownloaded,
      @L3.c_2.e_2(id = 4) @Q_2 Long totalBytesToDownload,
      @L3.c_2.e_2(id = 5) int errorCode) {
    this.sessionId = sessionId;
    this.installState = installState;
    this.bytesDownloaded = bytesDownloaded;
    this.totalBytesToDownload = totalBytesToDownload;
    this.errorCode = errorCode;
    // For example, (300, 1200) yields a Progress, while (300, 0), (null, 1200) or (300, null)
    // yield null.
    this.progress =
        (bytesDownloaded == null || totalBytesToDownload == null || totalBytesToDownload == 0)
            ? null
            : new Progress(bytesDownloaded, totalBytesToDownload);
  }

  /** The state of this install session. */
  @InstallState
  public int getInstallState() {
    return installState;
  }

  /** The download progress, or {@code null} if the byte counts are unknown or the total is zero. */
  public @Q_2 Progress getProgress() {
    return progress;
  }

  /** Unique ID for the install for this session. */
  public int getSessionId() {
    return sessionId;
  }

  /** Returns an error code or {@link ModuleStatusCodes#SUCCESS}. */
  public int getErrorCode() {
    return errorCode;
  }

  @Override
  public void writeToParcel(@O_2 Parcel dest, int flags) {
    int beginObjectHeader = L3.b_2.a(dest);
    L3.b_2.F(dest, 1, getSessionId());
    L3.b_2.F(dest, 2, getInstallState());
    // The boxed fields are written directly because they have no getters. Null values pass through
    // as they are.
    L3.b_2.N(dest, 3, bytesDownloaded, false);
    L3.b_2.N(dest, 4, totalBytesToDownload, false);
    L3.b_2.F(dest, 5, getErrorCode());
    L3.b_2.b(dest, beginObjectHeader);
  }
}
