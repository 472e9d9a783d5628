/* Stand-in for Mono for Android's native runtime, which cannot run here: binds a peer's native
 * n_ methods with RegisterNatives to a function of their shape, which hands the call to
 * mono.android.Runtime.call (peer, int, int, Object). */
#include <string.h>
#include <jni.h>

static jclass runtime;
static jmethodID call;

static jobject dispatch (JNIEnv *env, jobject peer, jint i, jint j, jobject obj)
{
	return (*env)->CallStaticObjectMethod (env, runtime, call, peer, i, j, obj);
}

static void call_V (JNIEnv *env, jobject peer) { dispatch (env, peer, 0, 0, NULL); }
static void call_L (JNIEnv *env, jobject peer, jobject a) { dispatch (env, peer, 0, 0, a); }
static jobject call_I (JNIEnv *env, jobject peer, jint i) { return dispatch (env, peer, i, 0, NULL); }
static void call_IIL (JNIEnv *env, jobject peer, jint i, jint j, jobject a) { dispatch (env, peer, i, j, a); }

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass rt, jclass peer, jstring name, jstring signature)
{
	if (runtime == NULL) {
		runtime = (*env)->NewGlobalRef (env, rt);
		call = (*env)->GetStaticMethodID (env, rt, "call", "(Ljava/lang/Object;IILjava/lang/Object;)Ljava/lang/Object;");
	}
	const char *n = (*env)->GetStringUTFChars (env, name, NULL);
	const char *s = (*env)->GetStringUTFChars (env, signature, NULL);
	void *fn = strncmp (s, "()", 2) == 0 ? (void *) call_V
		: strncmp (s, "(L", 2) == 0 ? (void *) call_L
		: strncmp (s, "(II", 3) == 0 ? (void *) call_IIL
		: (void *) call_I;
	JNINativeMethod method = { (char *) n, (char *) s, fn };
	(*env)->RegisterNatives (env, peer, &method, 1);
	(*env)->ReleaseStringUTFChars (env, name, n);
	(*env)->ReleaseStringUTFChars (env, signature, s);
}
