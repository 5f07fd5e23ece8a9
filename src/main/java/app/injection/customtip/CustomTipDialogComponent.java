/*
 * Entry point installed in Hilt's fragment component. HiltBindingFragment.inject() casts the
 * component to this interface and calls injectCustomTipDialog to fill the dialog's injected
 * fields.
 */
package app.injection.customtip;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = EnterCustomTipDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CustomTipDialogComponent {
  void injectCustomTipDialog(EnterCustomTipDialog enterCustomTipDialog);
}
