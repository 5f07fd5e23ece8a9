/*
 * Supplies, for each fragment, a CompositeDisposable tagged with the FromFragmentContext
 * qualifier. It is bound to the fragment's own Lifecycle, which provideFragmentLifecycle hands to
 * provideFragmentDisposable.
 */
package app.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.elnono.tenants.tenantname.dagger.qualifiers.FromFragmentContext as FragmentQualifier
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import io.reactivex.disposables.CompositeDisposable

/**
 * Used to store fragment dependencies.
 */
@InstallIn(FragmentComponent::class)
@Module
object FragmentModule {

    @Provides
    @FragmentQualifier
    fun provideFragmentDisposable(@FragmentQualifier lifecycle: Lifecycle): CompositeDisposable {
        val disposable = CompositeDisposable()
        // The observer disposes the container when the fragment is destroyed, with no
        // configuration-change case as in the activity module, so any later add() is disposed at
        // once.
        lifecycle.addObserver(FragmentDisposeObserver(disposable))
        return disposable
    }

    @Provides
    @FragmentQualifier
    fun provideFragmentLifecycle(fragment: Fragment): Lifecycle {
        return fragment.lifecycle
    }

    class FragmentDisposeObserver(
        private val disposable: CompositeDisposable
    ) : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            disposable.dispose()
        }
    }
}
