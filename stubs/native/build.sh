#!/bin/sh
# Builds the native stand-ins into $1 (default target/native) as lib_h264decoder.so,
# lib_aacdecoder.so and lib_avdecoder.so, the names DecoderLoader's System.loadLibrary looks for.
set -e
cd "$(dirname "$0")"
OUT=${1:-../../target/native}
JH=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p "$OUT"
for n in h264decoder aacdecoder avdecoder; do
    gcc -shared -fPIC -O2 -Wall -I"$JH/include" -I"$JH/include/linux" -o "$OUT/lib_$n.so" "$n.c"
done
