/*
 * Builds TLS pieces for HTTPS clients: an SSLSocketFactory that trusts either the platform's
 * default certificate authorities or a single certificate read from the app's assets, plus a
 * hostname verifier. getInputStream opens the bundled certificate. Passing that stream to
 * getSSLSocketFactory(InputStream) parses it, closes it and yields a factory trusting only that
 * certificate. The no-argument factory method throws an unchecked exception on failure, while
 * getInputStream and the stream variant signal failure by returning null, so callers must
 * null-check those two.
 */
package com.weldadex.network;

import com.winspread.base.app.App;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class SslHelper {

    /**
     * 从assets中读取证书文件的输入流，读取失败时返回null
     */
    public static InputStream getInputStream() {
        InputStream inputStream = null;
        try {
            // The caller owns the returned stream; getSSLSocketFactory(InputStream) closes it
            // after parsing.
            inputStream = App.context.getAssets().open("yunshun56.com.crt");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return inputStream;
    }

    /*使用系统默认的证书校验*/
    private static TrustManager[] createDefaultTrustManagers() throws GeneralSecurityException {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory fall back to the platform's default trusted CAs.
        trustManagerFactory.init((KeyStore) null);
        return trustManagerFactory.getTrustManagers();
    }

    public static HostnameVerifier getHostnameVerifier() {
        HostnameVerifier hostnameVerifier;
        hostnameVerifier = new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                // The default verifier is fetched on each call, so a later change to
                // HttpsURLConnection's default also takes effect here.
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        };
        return hostnameVerifier;
    }

    /**
     * 获取SSLSocketFactory对象
     *
     * @return 返回一个SSLSocketFactory对象
     */
    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, createDefaultTrustManagers(), new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            // Checked security exceptions are rethrown unchecked, so failures surface as
            // exceptions rather than as a null result.
            throw new RuntimeException(e);
        }
    }

    /**
     * 获取SSLSocketFactory对象
     * @param inputStream 证书输入流
     * @return 返回一个SSLSocketFactory对象，失败时返回null
     */
    public static SSLSocketFactory getSSLSocketFactory(InputStream inputStream) {
        SSLSocketFactory ssl = null;
        SSLContext sslContext = null;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            Certificate ca;
            try {
                ca = certificateFactory.generateCertificate(inputStream);
            } finally {
                // Closed in finally so the stream is released even when parsing fails; a null
                // stream makes close throw, which the outer catch turns into a null result.
                inputStream.close();
            }

            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // Loading with nulls creates an empty store; without it, setCertificateEntry throws
            // because the store is uninitialized.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);

            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(tmfAlgorithm);
            trustManagerFactory.init(keyStore);

            // 单向验证
            sslContext = SSLContext.getInstance("SSL");
            // Null key managers mean no client certificate is offered, and a null random source
            // selects the default one; trust comes only from the one-entry store.
            sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (sslContext != null) {
            ssl = sslContext.getSocketFactory();
        }
        return ssl;
    }

}
