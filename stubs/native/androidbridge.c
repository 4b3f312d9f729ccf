/*
 * Stand-in for libandroidbridge, the JNI bridge of the strongSwan VPN client for Android to its IKE
 * daemon (charon). The daemon is not built here. This library gives the native methods that
 * org.strongswan.android.logic.CharonVpnAdapter declares and answers as a daemon that accepts the
 * configuration it is given:
 *  - initializeCharon(builder, logFile, appDir, byod, log) starts nothing and returns true;
 *  - initiate(settings) keeps a copy of the serialized settings and reports the CHILD_SA as up
 *    through the adapter's own callback updateStatus(int) (STATE_CHILD_SA_UP = 1);
 *  - deinitializeCharon() drops the kept settings.
 * No packets are sent and no tunnel interface is configured.
 *
 * Build: gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux \
 *            -o libandroidbridge.so androidbridge.c
 */
#include <jni.h>
#include <pthread.h>
#include <stdlib.h>
#include <string.h>

/* CharonVpnAdapter.STATE_CHILD_SA_UP */
#define STATE_CHILD_SA_UP 1

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static char *settings = NULL;
static int initialized = 0;

static void drop_settings(void)
{
	free(settings);
	settings = NULL;
}

JNIEXPORT jboolean JNICALL
Java_org_strongswan_android_logic_CharonVpnAdapter_initializeCharon(JNIEnv *env, jobject this,
		jobject builder, jstring logfile, jstring appdir, jboolean byod, jboolean log)
{
	pthread_mutex_lock(&lock);
	drop_settings();
	initialized = 1;
	pthread_mutex_unlock(&lock);
	return JNI_TRUE;
}

JNIEXPORT void JNICALL
Java_org_strongswan_android_logic_CharonVpnAdapter_initiate(JNIEnv *env, jobject this,
		jstring configuration)
{
	const char *chars;
	jclass cls;
	jmethodID update_status;
	int up = 0;

	if (configuration == NULL)
	{
		return;
	}
	chars = (*env)->GetStringUTFChars(env, configuration, NULL);
	if (chars == NULL)
	{
		return;
	}
	pthread_mutex_lock(&lock);
	if (initialized)
	{
		drop_settings();
		settings = strdup(chars);
		up = settings != NULL;
	}
	pthread_mutex_unlock(&lock);
	(*env)->ReleaseStringUTFChars(env, configuration, chars);

	if (!up)
	{
		return;
	}
	cls = (*env)->GetObjectClass(env, this);
	update_status = (*env)->GetMethodID(env, cls, "updateStatus", "(I)V");
	if (update_status == NULL)
	{
		return; /* NoSuchMethodError is pending for the caller */
	}
	(*env)->CallVoidMethod(env, this, update_status, (jint)STATE_CHILD_SA_UP);
}

JNIEXPORT void JNICALL
Java_org_strongswan_android_logic_CharonVpnAdapter_deinitializeCharon(JNIEnv *env, jobject this)
{
	pthread_mutex_lock(&lock);
	drop_settings();
	initialized = 0;
	pthread_mutex_unlock(&lock);
}
