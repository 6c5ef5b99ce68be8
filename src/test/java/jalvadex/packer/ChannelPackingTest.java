/*
 * Runs BatchPacker end to end. Each test writes a channel config, starts the packer and waits for
 * the listener's success or failure, then inspects the MultiAPK folder beside the input.
 * ChannelReaderUtil is pointed at each copy by rewriting the application's sourceDir, so the
 * app-side reader is checked against the packer's output. Signed input is checked with apksig, and
 * two failure cases require that no MultiAPK folder remains.
 */
package jalvadex.packer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.android.apksig.ApkSigner;
import com.android.apksig.ApkVerifier;
import com.yt.mylibrary.utils.channel.ChannelReaderUtil;
import jalvadex.callback.DownloadListener;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The desktop packer writes one APK per channel into MultiAPK; the app reads its channel back. */
@RunWith(RobolectricTestRunner.class)
public class ChannelPackingTest {

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /** Runs BatchPacker as the window's start button does and records the callbacks. */
    private List<String> run(File apk, String config) throws Exception {
        File cfg = tmp.newFile("channels.txt");
        Files.write(cfg.toPath(), config.getBytes(StandardCharsets.UTF_8));
        List<String> events = new ArrayList<>();
        // Either terminal callback releases the latch. The ten-second wait fails the test if
        // neither arrives, and the list keeps the exact event order, with each progress step
        // recorded as "n/total".
        CountDownLatch done = new CountDownLatch(1);
        new BatchPacker().start(apk, cfg, new DownloadListener() {
            public void onStart() { events.add("start"); }
            public void onProgress(int progress, int total) { events.add(progress + "/" + total); }
            public void onFail(String error) { events.add("fail:" + error); done.countDown(); }
            public void onSuccess() { events.add("success"); done.countDown(); }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return events;
    }

    private File apk() throws Exception {
        File apk = tmp.newFile("shop.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write("dex".getBytes(StandardCharsets.UTF_8));
            // The input already has a zip comment, so packing is checked on an archive whose
            // comment is not empty.
            zip.setComment("built by a tool");
        }
        return apk;
    }

    @Test
    public void packsOneApkPerChannelAndTheAppReadsItsChannel() throws Exception {
        File apk = apk();
        // Spaces and blank lines are dropped, so four lines give three channels counted 1/3 to
        // 3/3, and the first name appears trimmed in its file name.
        assertEquals(List.of("start", "1/3", "2/3", "3/3", "success"), run(apk, " huawei \n\nxiaomi\n应用宝\n"));
        Context app = RuntimeEnvironment.getApplication();
        for (String channel : new String[] {"huawei", "xiaomi", "应用宝"}) {
            File copy = new File(tmp.getRoot(), "MultiAPK/shop_" + channel + ".apk");
            // Rewriting sourceDir makes the reader treat the copy as the installed APK, and the
            // classes.dex check shows the original entry survived.
            app.getApplicationInfo().sourceDir = copy.getPath();
            assertEquals(channel, ChannelReaderUtil.getChannel(app));
            try (ZipFile zip = new ZipFile(copy)) {
                assertEquals("dex", new String(zip.getInputStream(zip.getEntry("classes.dex")).readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        app.getApplicationInfo().sourceDir = apk.getPath();
        // The untouched input carries no channel, so the reader returns null.
        assertEquals(null, ChannelReaderUtil.getChannel(app));
    }

    @Test
    public void signedApkCopiesStillVerifyAndCarryTheirChannel() throws Exception {
        File keystore = new File(tmp.getRoot(), "test.p12");
        // keytool from the running JDK makes a one-day RSA key in a PKCS12 store, and a non-zero
        // exit fails the test before signing.
        assertEquals(0, new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair",
                "-keystore", keystore.getPath(), "-storetype", "PKCS12", "-storepass", "secret", "-alias", "shop",
                "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=shop", "-validity", "1").inheritIO().start().waitFor());
        KeyStore keys = KeyStore.getInstance(keystore, "secret".toCharArray());
        ApkSigner.SignerConfig signer = new ApkSigner.SignerConfig.Builder("shop", (PrivateKey) keys.getKey("shop", "secret".toCharArray()),
                List.of((X509Certificate) keys.getCertificate("shop"))).build();
        File signed = new File(tmp.getRoot(), "signed.apk");
        new ApkSigner.Builder(List.of(signer)).setInputApk(apk()).setOutputApk(signed).setMinSdkVersion(24).build().sign();

        assertEquals(List.of("start", "1/1", "success"), run(signed, "huawei\n"));
        File copy = new File(tmp.getRoot(), "MultiAPK/signed_huawei.apk");
        // Verification for platforms 24 and 25 requires that writing the channel left the
        // signature valid for those versions.
        ApkVerifier.Result result = new ApkVerifier.Builder(copy).setMinCheckedPlatformVersion(24).setMaxCheckedPlatformVersion(25).build().verify();
        assertTrue(result.getAllErrors().toString(), result.isVerified());
        Context app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().sourceDir = copy.getPath();
        assertEquals("huawei", ChannelReaderUtil.getChannel(app));
    }

    @Test
    public void packingEmptyChannelListFailsWithTheConfigMessage() throws Exception {
        // A config of only blank lines gives no channels, so only start and the failure message
        // are reported, and no output folder may exist.
        assertEquals(List.of("start", "fail:配置文件有误！"), run(apk(), "\n  \n"));
        assertFalse(new File(tmp.getRoot(), "MultiAPK").exists());
    }

    @Test
    public void packingAFileThatIsNoApkRemovesMultiApk() throws Exception {
        File notApk = tmp.newFile("broken.apk");
        Files.write(notApk.toPath(), "not a zip".getBytes(StandardCharsets.UTF_8));
        // Input that is not a zip fails with a null message, and no MultiAPK folder may be left
        // behind.
        assertEquals(List.of("start", "fail:null"), run(notApk, "huawei\n"));
        assertFalse(new File(tmp.getRoot(), "MultiAPK").exists());
    }
}
