/*
 * Narrows the Activity bound in the activity component to AppCompatActivity, BaseActivity and
 * ComponentActivity. If the running activity is not the required subtype, injection fails with
 * IllegalStateException. It also supplies a CompositeDisposable tagged with the
 * FromActivityContext qualifier. provideActivityDisposable takes the qualified Lifecycle from
 * provideActivityLifecycle and registers a DisposeObserver on it, so subscriptions added to the
 * container end when the activity is destroyed.
 */
package app.di2

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.base.BaseActivity
import com.elnono.tenants.tenantname.dagger.qualifiers.FromActivityContext as Qualifier
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import io.reactivex.disposables.CompositeDisposable

/**
 * Used to store activity dependencies. Every activity is expected to extend base activity in this app.
 */
@InstallIn(ActivityComponent::class)
@Module
object ActivityModule {

    @Provides
    fun provideAppCompatActivity(activity: Activity): AppCompatActivity {
        if (activity is AppCompatActivity) {
            return activity
        } else {
            throw IllegalStateException("Every Activity is expected to extend AppCompatActivity")
        }
    }

    @Provides
    fun provideBaseActivity(activity: Activity): BaseActivity<*, *, *> {
        if (activity is BaseActivity<*, *, *>) {
            return activity
        } else {
            throw IllegalStateException("Every Activity is expected to extend BaseActivity")
        }
    }

    @Provides
    fun provideComponentActivity(activity: Activity): ComponentActivity {
        if (activity is ComponentActivity) {
            return activity
        } else {
            throw IllegalStateException("Every Activity is expected to extend ComponentActivity")
        }
    }

    @Provides
    @Qualifier
    fun provideActivityDisposable(activity: ComponentActivity, @Qualifier lifecycle: Lifecycle): CompositeDisposable {
        val disposable = CompositeDisposable()
        // The method has no scope annotation, so each injection point gets a fresh
        // CompositeDisposable, and each one adds its own observer to the same activity lifecycle.
        lifecycle.addObserver(DisposeObserver(activity, disposable))
        return disposable
    }

    @Provides
    @Qualifier
    fun provideActivityLifecycle(activity: ComponentActivity): Lifecycle {
        return activity.lifecycle
    }

    class DisposeObserver(private val activity: ComponentActivity, private val disposable: CompositeDisposable) : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // During a configuration change, clear() disposes the held subscriptions but leaves
            // the container usable. Otherwise dispose() also makes the container dispose anything
            // added later straight away.
            if (activity.isChangingConfigurations()) {
                disposable.clear()
            } else {
                disposable.dispose()
            }
        }
    }
}
