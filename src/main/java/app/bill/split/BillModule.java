/*
 * Binds the contract types in the fragment component: asking for BillView yields the
 * BillSplitByPercentFragment itself, and asking for BillPresenter yields a SplitBillPresenter,
 * each kept once per fragment scope.
 */
package app.bill.split;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.scopes.FragmentScoped;

import org.jetbrains.annotations.NotNull;

/** @noinspection all*/
@Module
@InstallIn(FragmentComponent.class)
public interface BillModule {
  @Binds
  @FragmentScoped
  @NotNull
  BillContract.BillView provideView(@NotNull BillSplitByPercentFragment fragment);

  @Binds
  @FragmentScoped
  @NotNull
  BillContract.BillPresenter providePresenter(@NotNull SplitBillPresenter presenter);
}
