/*
 * Stores a per-user AES key in the Android Keystore and builds ciphers from it, as a single enum
 * instance. generateKeyForLoggedInUser must run first: it creates the key under an alias made from
 * the current company info and member id, and the key can only be used after the user
 * authenticates. getCipher loads that key and returns an AES/CBC/PKCS7 cipher. In encrypt mode it
 * saves the new IV to default shared preferences. Decrypt mode reads that IV back, so it only
 * matches data from the latest encrypt call.
 */
package com.galritra.mobile.companion.utilities

import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import androidx.preference.PreferenceManager
import com.galritra.mobile.companion.models.CompanyInfo
import com.galritra.mobile.companion.models.Credentials
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

enum class KeyManager {
    INSTANCE;

    private val keyStoreKey = "AndroidKeyStore"
    private val preferencesIvKey = "IV"
    private val companyInfo: CompanyInfo = CompanyInfo.getInstance()
    private val credentials: Credentials = Credentials.getInstance()

    /**
     * Each access loads a new keystore instance; any failure is printed and yields null.
     */
    private val keyStore: KeyStore?
        get() {
            var keyStore: KeyStore? = null
            try {
                val instance = KeyStore.getInstance(keyStoreKey)
                instance.load(null)
                keyStore = instance
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return keyStore
        }

    /**
     * Computed on every access from the current values, so a change of member or company gives a
     * different alias. Example: siteURL "s", companyName "c", memberId "7" gives
     * "s_c_7_fingerprint".
     */
    private val userKey: String
        get() = companyInfo.siteURL + "_" + companyInfo.companyName + "_" + credentials.memberId + "_fingerprint"

    fun generateKeyForLoggedInUser() {
        try {
            // No key is made below API 23 or when memberHash is empty; the call only logs in that
            // case.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    credentials.memberHash.isNotEmpty()) {
                val keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, keyStoreKey)
                keyGen.init(KeyGenParameterSpec.Builder(userKey, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC).setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .setUserAuthenticationRequired(true).build())
                keyGen.generateKey()
            } else {
                Log.d("KeyManager", "No key created")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //only API 23 +
    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class, KeyStoreException::class,
            NoSuchAlgorithmException::class, UnrecoverableKeyException::class, NoSuchPaddingException::class)
    fun getCipher(context: Context, encrypt: Boolean): Cipher? {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val keyStore = keyStore
                val cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                        + KeyProperties.BLOCK_MODE_CBC + "/"
                        + KeyProperties.ENCRYPTION_PADDING_PKCS7)
                // Read with no password. If the alias has no key, the SecretKey cast below throws
                // and the method returns null.
                val key = keyStore!!.getKey(userKey, null)

                if (encrypt) {
                    // The cipher makes a random IV here. It is stored under one preference key, so
                    // each encrypt replaces the previous IV.
                    cipher.init(Cipher.ENCRYPT_MODE, key as SecretKey)
                    val editor = PreferenceManager.getDefaultSharedPreferences(context.applicationContext).edit()
                    editor.putString(preferencesIvKey, Base64.encodeToString(cipher.iv, Base64.NO_WRAP))
                    editor.apply()
                } else {
                    //decrypt
                    val iv = PreferenceManager.getDefaultSharedPreferences(context.applicationContext).getString(preferencesIvKey, "")
                    // The IV saved by the last encrypt call must match the one used for the data,
                    // or decryption fails.
                    cipher.init(Cipher.DECRYPT_MODE, key as SecretKey, IvParameterSpec(Base64.decode(iv, Base64.NO_WRAP)))
                }

                return cipher
            }
        } catch (e: Exception) {
            // InvalidKeyException and its subclasses, such as UserNotAuthenticatedException, are
            // thrown to the caller; every other failure is swallowed.
            if (e is InvalidKeyException) {
                throw e
            } else {
                e.printStackTrace()
            }
        }

        // Reached below API 23 or after any swallowed exception.
        return null
    }
}
