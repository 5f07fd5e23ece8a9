/*
 * Backs up and restores the login token and user id through Android key-value backup. onBackup
 * writes both as string entries only when the user is logged in with non-blank values and their
 * hash differs from the one in the previous state file. It then stores the current hash in
 * newState. onRestore reads the entries back, writes them to storage when both are present, and
 * saves their hash so the next backup skips unchanged data. storageHelper is assigned in onCreate,
 * and both callbacks depend on it.
 */
package com.elnono.tenants.tenantname.backup

import android.app.backup.BackupAgent
import android.app.backup.BackupDataInput
import android.app.backup.BackupDataOutput
import android.os.ParcelFileDescriptor
import javax.inject.Inject
import app.storage.StorageProvider
import com.elnono.base.data.source.PepperStorageHelper
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Objects

class PepperBackupAgent : BackupAgent() {
    companion object {
        const val tokenKey = "com.elnono.backup:TOKEN"

        const val userIdKey = "com.elnono.backup:USER_ID"

        /**
         * Runs body once per entry; body must read or skip each entry's data before readNextHeader
         * moves on.
         */
        private inline fun <T> BackupDataInput.entries(body: BackupDataInput.() -> T): Unit {
            // process entries until the end of the data
            while (readNextHeader()) {
                body()
            }
        }

        /**
         * Reads exactly dataSize bytes and decodes them with readUTF, which expects the two-byte
         * length prefix that writeStringEntry produces.
         */
        private fun BackupDataInput.getStringEntry(): String
        {
            var b: ByteArray = ByteArray(dataSize)

            readEntityData(b, 0, dataSize)

            // de-serialize our byte array to a string
            return ByteArrayInputStream(b).use { bs ->
                DataInputStream(bs).use {
                    it.readUTF()
                }
            }
        }

        /**
         * writeUTF serializes the value with a length prefix, so the entity size is the full byte
         * count including that prefix.
         */
        private fun BackupDataOutput.writeStringEntry(key: String, value: String) {
            val b = ByteArrayOutputStream().use { bs ->
                DataOutputStream(bs).use {
                    it.writeUTF(value)
                }

                bs.toByteArray()
            }

            val len = b.size

            writeEntityHeader(key, len)
            writeEntityData(b, len)
        }

        private fun hashCredentials(token: String, userId: String) =
            Objects.hash(token, userId)
    }

    @Inject
    lateinit var storageHelper: PepperStorageHelper

    private fun BackupDataOutput.writeCredentials(token: String, userId: String) {
        writeStringEntry(tokenKey, token)
        writeStringEntry(userIdKey, userId)
    }

    override fun onCreate() {
        super.onCreate()

        storageHelper = StorageProvider.provide(this).getStorageHelper()
    }

    override fun onBackup(oldState: ParcelFileDescriptor?, data: BackupDataOutput, newState: ParcelFileDescriptor) {
        if (!storageHelper.isLoggedIn) return

        // orEmpty turns a null into "", so the blank check covers both null and blank; these early
        // returns leave data and newState unwritten.
        val token = storageHelper.token.orEmpty()
        if (token.isNullOrBlank()) return

        val userId = storageHelper.userId.orEmpty()
        if (userId.isNullOrBlank()) return

        val credentialsHash = hashCredentials(token, userId)

        when (oldState) {
            // A null oldState means there is no previous backup to compare against, so the
            // credentials are written unconditionally.
            null -> data.writeCredentials(token, userId)
            else -> {
                // Evaluates to the stored Int, or to Unit when reading fails; Unit never equals an
                // Int, so a failed read also leads to writing the credentials.
                val storedHash = try {
                    DataInputStream(FileInputStream(oldState.fileDescriptor)).use {
                        it.readInt()
                    }
                } catch (e: IOException) {
                    Unit
                }

                if (storedHash != credentialsHash) {
                    data.writeCredentials(token, userId)
                }
            }
        }

        // Saving the current hash lets the next onBackup detect whether token or user id changed.
        FileOutputStream(newState.fileDescriptor).use { bos ->
            DataOutputStream(bos).use {
                it.writeInt(credentialsHash)
            }
        }
    }

    override fun onRestore(data: BackupDataInput, appVersionCode: Int, newState: ParcelFileDescriptor?) {
        var token: String? = null
        var userId: String? = null

        // Unknown keys must still be skipped so the stream stays aligned for the next header.
        data.entries {
            when (key) {
                tokenKey -> {
                    token = getStringEntry()
                }
                userIdKey -> {
                    userId = getStringEntry()
                }
                else -> {
                    skipEntityData()
                }
            }
        }

        // Copied into vals because vars assigned inside the lambda cannot be smart-cast to
        // non-null.
        val restoredToken = token
        val restoredUserId = userId

        if (restoredToken != null && restoredUserId != null) {
            // Example: token "" with userId "42" restores both values but leaves isLoggedIn false.
            storageHelper.isLoggedIn = !restoredToken.isNullOrBlank()
            storageHelper.token = restoredToken
            storageHelper.userId = restoredUserId

            // The hash matches what onBackup would compute, so restored credentials are not backed
            // up again until they change.
            newState?.let {
                DataOutputStream(FileOutputStream(it.fileDescriptor)).use {
                    it.writeInt(hashCredentials(restoredToken, restoredUserId))
                }
            }
        }
    }
}
