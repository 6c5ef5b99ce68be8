/*
 * Stand-in for the native library "ytowlib" (libytowlib.so) that com.yt.jalvadex.WelcomeActivity
 * loads in its companion's init (System.loadLibrary) and whose isVerify(Context) it calls. The real
 * library ships only as a binary with the app; it checks the install. This stand-in answers "0", a
 * refusal: WelcomeActivity lets only null or "1" pass, so here it shows its message and closes.
 * Built by the pom (gcc, the JDK's jni.h) into target/native/libytowlib.so; the tests find it
 * through -Djava.library.path.
 */
#include <jni.h>

/* external fun isVerify(context: Context?): String?  (a member of class WelcomeActivity) */
JNIEXPORT jstring JNICALL
Java_com_yt_jalvadex_WelcomeActivity_isVerify(JNIEnv *env, jobject self, jobject context)
{
    (void) self;
    (void) context;
    return (*env)->NewStringUTF(env, "0");
}
