/*
 * Hilt entry point that lets code outside injection fetch the singleton PepperStorageHelper from
 * any Context, resolved through the application context.
 */
package app.storage

import android.content.Context
import com.elnono.base.data.source.PepperStorageHelper
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface StorageProvider {

    fun getStorageHelper(): PepperStorageHelper

    companion object Factory {
        fun provide(context: Context): StorageProvider {
            // Throws an IllegalStateException with no message when the context has no application
            // context.
            val applicationContext = context.applicationContext ?: throw IllegalStateException()
            return EntryPointAccessors.fromApplication(applicationContext, StorageProvider::class.java)
        }
    }
}
