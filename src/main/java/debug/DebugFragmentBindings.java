/*
 * Declares the empty view and presenter types bound for the debug screen.
 */
package debug;

import app.base.BasePresenter;
import app.base.BaseView;

public interface DebugFragmentBindings {
	interface DebugView extends BaseView {}

	abstract class DebugViewModelBase extends BasePresenter<DebugView> {}
}
