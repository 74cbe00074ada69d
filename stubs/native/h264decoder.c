/*
 * Stand-in for the native H.264 decoder library "_h264decoder" that com.sky.mpchat.av.DecoderLoader
 * loads (natives H264decoderOpen/Close/GetOneFrame of AVPlayer). It decodes no real H.264: the
 * picture it gives is made from the access unit's bytes after the start code and NAL header, each
 * pixel one RGB triple of them in turn, so what comes out follows what went in.
 */
#include <jni.h>
#include <stdlib.h>

#define MAX_DECODERS 16

static int opened[MAX_DECODERS];

JNIEXPORT jint JNICALL Java_com_sky_mpchat_av_AVPlayer_H264decoderOpen(JNIEnv *env, jclass cls,
        jint width, jint height)
{
    int i;
    if (width <= 0 || height <= 0) {
        return 0;
    }
    for (i = 1; i < MAX_DECODERS; i++) {
        if (!opened[i]) {
            opened[i] = 1;
            return i;
        }
    }
    return 0;
}

JNIEXPORT jint JNICALL Java_com_sky_mpchat_av_AVPlayer_H264decoderClose(JNIEnv *env, jclass cls,
        jint handle)
{
    if (handle > 0 && handle < MAX_DECODERS) {
        opened[handle] = 0;
    }
    return 0;
}

/* (handle, data, offset, length, width, height, pixels): returns 1 when a frame was written. */
JNIEXPORT jint JNICALL Java_com_sky_mpchat_av_AVPlayer_H264decoderGetOneFrame(JNIEnv *env,
        jclass cls, jint handle, jbyteArray data, jint offset, jint length, jint width,
        jint height, jintArray pixels)
{
    jbyte *in;
    jint *out;
    int skip = 0, n, i, count;

    if (handle <= 0 || handle >= MAX_DECODERS || !opened[handle] || data == NULL
            || pixels == NULL || offset < 0 || length <= 0
            || offset + length > (*env)->GetArrayLength(env, data)) {
        return 0;
    }
    count = width * height;
    if (count <= 0 || (*env)->GetArrayLength(env, pixels) < count) {
        return 0;
    }
    in = (*env)->GetByteArrayElements(env, data, NULL);
    if (length >= 4 && in[offset] == 0 && in[offset + 1] == 0 && in[offset + 2] == 0
            && in[offset + 3] == 1) {
        skip = 4;
    } else if (length >= 3 && in[offset] == 0 && in[offset + 1] == 0 && in[offset + 2] == 1) {
        skip = 3;
    }
    skip += 1; /* NAL unit header */
    n = length - skip;
    if (n < 3) {
        (*env)->ReleaseByteArrayElements(env, data, in, JNI_ABORT);
        return 0;
    }
    n -= n % 3;
    out = malloc(sizeof(jint) * count);
    if (out == NULL) {
        (*env)->ReleaseByteArrayElements(env, data, in, JNI_ABORT);
        return 0;
    }
    for (i = 0; i < count; i++) {
        const unsigned char *p = (const unsigned char *) in + offset + skip + (3 * i) % n;
        out[i] = (jint) (0xFF000000u | ((unsigned) p[0] << 16) | ((unsigned) p[1] << 8) | p[2]);
    }
    (*env)->ReleaseByteArrayElements(env, data, in, JNI_ABORT);
    (*env)->SetIntArrayRegion(env, pixels, 0, count, out);
    free(out);
    return 1;
}
