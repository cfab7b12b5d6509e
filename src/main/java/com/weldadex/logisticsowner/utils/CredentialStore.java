/*
 * Keeps a login account number and password in the "user" SharedPreferences, each encrypted with
 * Triple DES and stored as Base64, with a flag for whether to remember them. The key is a
 * serialized SecretKey in the file "a.a" under the app's "yhcm" files folder. savePassword and
 * saveUserName load that key, or generate and persist one on first use, before encrypting.
 * readPassword reads the same file to decrypt. The class also checks a new password against a
 * character-class, length and no-ascending-run policy.
 */
package com.weldadex.logisticsowner.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.winspread.base.app.App;
import com.winspread.base.utils.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

public class CredentialStore {

    /**
     * Empty or null text comes back unchanged, so cleared or unset entries read as empty. When no
     * key can be read, the stored Base64 text is returned as is. Otherwise it is decoded and
     * decrypted, giving null if decryption fails.
     */
    private static String decryptField(String key) {
        if (TextUtils.isEmpty(key)) return key;
        SecretKey keyF = readKey(getPath("a.a"));
        return keyF == null ? key : decryptBytes(Base64.decode(key.getBytes(), Base64.DEFAULT), keyF);
    }

    /**
     * Re-saves the decrypted account number with an empty password. This only happens when a
     * non-empty password is stored, and it always stores isRemember as true. The empty password is
     * still encrypted, so the stored value becomes a padding-only ciphertext rather than an empty
     * string.
     */
    public static void clearPassword(Context context) {
        String[] info = readPassword(context);
        if (info != null && info.length > 1 && !TextUtils.isEmpty(info[1])) {
            savePassword(context, info[0], "", true);
        }
    }

    /**
     * Writes plain empty strings without encryption. decryptField passes these through unchanged.
     * The isRemember flag is left as it was.
     */
    public static void clearUserName(Context context) {
        SharedPreferences sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("number", "");
        editor.putString("password", "");
        editor.apply();
    }

    /**
     * Builds a 168-bit DESede key and rebuilds it through DESedeKeySpec and SecretKeyFactory. Any
     * failure is logged and yields null.
     */
    public static SecretKey get3DESKey() {
        KeyGenerator keygen = null;
        try {
            keygen = KeyGenerator.getInstance("DESede");
            SecretKey deskey = null;
            keygen.init(168);
            byte[] key = keygen.generateKey().getEncoded();
            DESedeKeySpec dks = new DESedeKeySpec(key);
            SecretKeyFactory skf = SecretKeyFactory.getInstance("DESede");
            deskey = skf.generateSecret(dks);
            return deskey;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d("测试", e.toString());
            return null;
        }
    }

    /**
     * Creates the folder and an empty file when they are missing. A first call therefore returns a
     * path to a zero-length file. readKey fails to deserialize that file and returns null, and
     * that null is how the save methods detect that no key exists yet. It returns null for an
     * empty name or when the file cannot be created.
     */
    public static String getPath(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        File dir = new File(App.context.getFilesDir() + "/yhcm");
        if (!dir.exists() || !dir.isDirectory()) {
            dir.mkdirs();
        }

        File file = new File(dir, name);
        if (file.exists() && file.isFile()) {
            return file.getPath();
        } else {
            try {
                file.createNewFile();
                return file.getPath();
            } catch (IOException e) {
                LogUtil.d("测试:文件创建失败：", e.toString());
                return null;
            }
        }
    }

    public static boolean isPassword(String psw) {
        /*
        1)至少要包含其中3种(大写字母、小写字母、数字、标点符号)
        2)长度要求：10~20位
        3)禁止有延续三位及以上的连续递增字符（如：abc,123）
         */
        if (TextUtils.isEmpty(psw)) return false;

        // Each negative lookahead rejects a string made only of two of the groups digits,
        // lowercase, uppercase and \W. The last part limits the length to 10–20 characters. For
        // example, "abcdefgh12" fails the first lookahead, while "Abcdef12#x" passes on to the run
        // check.
        String patternStr = "^(?![0-9a-z]+$)" +
                "(?![0-9A-Z]+$)" +
                "(?![0-9\\W]+$)" +
                "(?![a-z\\W]+$)" +
                "(?![a-zA-Z]+$)" +
                "(?![A-Z\\W]+$)" +
                "[a-zA-Z0-9\\W_]{10,20}$";
        if (Pattern.matches(patternStr, psw)) {
            return isPasswordContinuous(psw);
        }
        return false;
    }

    /**
     * count holds how many adjacent ascending pairs occur in a row and resets on any break. Two in
     * a row means three ascending characters. For "Xabq", X→a resets, a→b gives 1 and b→q resets,
     * so it passes. For "Xabcq", a→b gives 1 and b→c gives 2, so it returns false.
     */
    public static boolean isPasswordContinuous(String psw) {
        String[] ps = psw.split("");
        int count = 0;
        for (int i = 0; i < ps.length - 1; i++) {

            String p = ps[i];
            String p2 = ps[i + 1];
            boolean result = isPositiveContinuous(p, p2);
            if (!result) {
                count = 0;
                continue;
            }
            count++;
            if (count >= 2) {
                return false;
            }
        }

        return true;
    }

    /**
     * For a one-character String, hashCode equals that character's code. So "a" (97) followed by
     * "b" (98) counts as ascending, and "b" followed by "a" does not.
     */
    public static boolean isPositiveContinuous(String p, String p2) {
        return p2.hashCode() - p.hashCode() == 1;
    }

    /**
     * Any failure yields null, including a null path, a missing or empty file, or content that is
     * not a SecretKey.
     */
    public static SecretKey readKey(String genPath) {
        SecretKey deskey = null;
        ObjectInputStream oin = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(genPath);
            oin = new ObjectInputStream(fis);
            deskey = (SecretKey) oin.readObject();
            oin.close();
        } catch (Exception e) {
            LogUtil.d("测试:读取key:", e.toString());
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ignored) {
                }
            }
        }
        return deskey;
    }

    /**
     * Returns three entries: the decrypted number, the decrypted password, and "true" or "false"
     * for isRemember. Missing entries default to "" and stay empty.
     */
    public static String[] readPassword(Context context) {
        SharedPreferences sp = context.getSharedPreferences("user",
                Context.MODE_PRIVATE);
        String number = sp.getString("number", "");
        String password = sp.getString("password", "");
        boolean isRemember = sp.getBoolean("isRemember", false);
        String[] info = new String[]{number, password, String.valueOf(isRemember)};
        info[0] = decryptField(info[0]);//账号
        info[1] = decryptField(info[1]);//密码
        return info;
    }

    public static boolean saveKey(SecretKey deskey, String genPath) {
        try {
            FileOutputStream fos = new FileOutputStream(genPath);
            ObjectOutputStream oos = null;
            oos = new ObjectOutputStream(fos);
            oos.writeObject(deskey);
            oos.flush();
            oos.close();
            return true;
        } catch (Exception e) {
            LogUtil.d("测试", e.toString());
            return false;
        }
    }

    /**
     * Flag 0 is Base64.DEFAULT, which matches the DEFAULT decoding in decryptField. Both fields
     * are encrypted with the same key that readPassword later reads.
     */
    public static void savePassword(Context context, String number, String password, boolean isRemember) {
        SecretKey keyF = readKey(getPath("a.a"));
        if (keyF == null) {
            keyF = CredentialStore.get3DESKey();
            saveKey(keyF, getPath("a.a"));
        }
        byte[] result1 = encryptBytes(number, keyF);
        byte[] result2 = encryptBytes(password, keyF);
        number = Base64.encodeToString(result1, 0);
        password = Base64.encodeToString(result2, 0);

        SharedPreferences sp = context.getSharedPreferences("user",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("number", number);
        editor.putString("password", password);
        editor.putBoolean("isRemember", isRemember);
        editor.apply();
    }

    /**
     * Only the number and flag are rewritten. A previously stored password stays in place and is
     * still readable with the same key.
     */
    public static void saveUserName(Context context, String number, boolean isRemember) {
        SecretKey keyF = readKey(getPath("a.a"));
        if (keyF == null) {
            keyF = CredentialStore.get3DESKey();
            saveKey(keyF, getPath("a.a"));
        }
        byte[] result1 = encryptBytes(number, keyF);
        number = Base64.encodeToString(result1, 0);

        SharedPreferences sp = context.getSharedPreferences("user",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("number", number);
        editor.putBoolean("isRemember", isRemember);
        editor.apply();
    }

    /**
     * Text is encoded as UTF-8 and encrypted with DESede/ECB/PKCS5Padding. Errors are logged, and
     * null is returned in that case.
     */
    private static byte[] encryptBytes(String text, SecretKey key) {
        byte[] cipherByte = null;
        try {
            // 生成加密解密需要的Cipher对象
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            cipherByte = cipher.doFinal(text.getBytes("utf-8"));

        } catch (Exception e) {
            LogUtil.d("加密出错：" + e.getMessage());
        }
        return cipherByte;
    }

    /**
     * A wrong key or damaged data fails at doFinal, for example with a padding error, and this
     * method returns null.
     */
    private static String decryptBytes(byte[] text, SecretKey key) {
        byte[] result = null;
        try {
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);//初始化Cipher对象，设置为解密模式
            result = cipher.doFinal(text);  //执行解密操作
            return new String(result, "utf-8");
        } catch (Exception e) {
            LogUtil.d("解密出错:" + e.getMessage());
            return null;
        }
    }
}
