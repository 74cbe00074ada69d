/*
 * Stand-in for the native library "_avdecoder" that com.sky.mpchat.av.DecoderLoader loads last:
 * AVPlayer.InitDecoder(path) only keeps the decoder path it is given; the decoders themselves are
 * the _h264decoder and _aacdecoder stand-ins.
 */
#include <jni.h>
#include <string.h>

static char decoder_path[1024];

JNIEXPORT void JNICALL Java_com_sky_mpchat_av_AVPlayer_InitDecoder(JNIEnv *env, jclass cls,
        jstring path)
{
    const char *s;
    decoder_path[0] = 0;
    if (path == NULL) {
        return;
    }
    s = (*env)->GetStringUTFChars(env, path, NULL);
    if (s != NULL) {
        strncpy(decoder_path, s, sizeof(decoder_path) - 1);
        (*env)->ReleaseStringUTFChars(env, path, s);
    }
}
