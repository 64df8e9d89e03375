#!/usr/bin/env bash
# Generates R (into $1) and the resource package (at $2) from the manifest and res/ with Debian's aapt.
set -e
cd "$(dirname "$0")/.."
mkdir -p "$1" "$(dirname "$2")"
aapt package -f -m -J "$1" -M src/main/AndroidManifest.xml -S src/main/res \
  -I /usr/share/android-framework-res/framework-res.apk -F "$2"
