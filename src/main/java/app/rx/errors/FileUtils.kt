package app.rx.errors

import okhttp3.ResponseBody
import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object FileUtils {
	/** Directory used for [createTempImage]. */
	fun getImageCacheDir(context: Context): File {
		return File(context.cacheDir, "image")
	}

	/** Directory used for [saveResponseBody]. */
	fun getFilesCacheDir(context: Context): File {
		return File(context.cacheDir, "files")
	}

	/**
	* Get temporary file to save an image. The file will be deleted on application exit.
	*
	* @param context App context.
	* @param name Prefix of the file name.
	*/
	fun createTempImage(context: Context,
						name: String): File {
		val dir = getImageCacheDir(context)

		if (!dir.exists()) {
			dir.mkdirs()
		}

		// createTempFile needs a prefix of at least 3 characters and throws
		// IllegalArgumentException otherwise. A random number goes between prefix and suffix, e.g.
		// "My Photo" gives "my_photo1234.png".
		val file = File.createTempFile(name.lowercase().replace(" ", "_"), ".png", dir)
		file.deleteOnExit()
		return file
	}

	fun saveBitmap(context: Context, bitmap: Bitmap, name: String): File {
		val file = createTempImage(context, name)
		FileOutputStream(file).use {
			// PNG is lossless, so the quality value 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
		}
		return file
	}

	fun saveResponseBody(context: Context,
						 body: ResponseBody,
						 fileName: String,
						 extension: String? = null): File? {
		val filesCacheDir = getFilesCacheDir(context)

		return try {
			if (!filesCacheDir.exists()) {
				filesCacheDir.mkdirs()
			}

			// With a null suffix, createTempFile uses ".tmp".
			val ext = if (extension != null) ".$extension" else null
			val file = File.createTempFile(fileName, ext, filesCacheDir)

			if (!file.exists()) {
				filesCacheDir.mkdirs()
			}

			file.deleteOnExit()

			// `use` closes both streams even when the copy throws.
			body.byteStream().use { input ->
				FileOutputStream(file).use { output ->
					input.copyTo(output)
				}
			}

			return file

		} catch (e: IOException) {
			e.printStackTrace()
			null
		}
	}
}
