// Stand-in for the encrypted-file data source: opens a downloaded file and decrypts it with AES/CTR (key and IV given).
package datasource;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherDataSource extends core.DataSourceFactory {
    public final Cipher cipher;
    public final SecretKeySpec key;
    public final IvParameterSpec iv;

    public CipherDataSource(Cipher cipher, SecretKeySpec key, IvParameterSpec iv, Object transferListener, int unused) {
        super(null, transferListener, null);
        this.cipher = cipher;
        this.key = key;
        this.iv = iv;
    }

    @Override
    public InputStream open(Uri uri) throws IOException {
        InputStream in = new java.io.FileInputStream(uri.getPath());
        try {
            Cipher decrypt = Cipher.getInstance("AES/CTR/NoPadding");
            decrypt.init(Cipher.DECRYPT_MODE, key, iv);
            return new CipherInputStream(in, decrypt);
        } catch (GeneralSecurityException e) {
            in.close();
            throw new IOException(e);
        }
    }
}
