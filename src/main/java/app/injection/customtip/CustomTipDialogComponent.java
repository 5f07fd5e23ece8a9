package app.injection.customtip;

import Hd.a_2;

import ud.c_2;

@a_2(
    topLevelClass = EnterCustomTipDialog.class
)
@Jd.e_2
@sd.e_2(c_2.class)
public interface CustomTipDialogComponent {
  /**
   * Fills the injected fields of the given EnterCustomTipDialog instance.
   */
  void injectCustomTipDialog(EnterCustomTipDialog enterCustomTipDialog);
}
