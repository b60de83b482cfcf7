#!/bin/sh
# Unpacks the AARs that Maven copied into target/aars (and target/test-aars), then runs Debian's
# aapt over the app's and the libraries' resources: R classes into target/generated-sources/r,
# the resource table into target/resources.ap_, and Robolectric's test_config.properties.
set -e
cd "$(dirname "$0")/.."
T=target
X=$T/aar-x
rm -rf "$X" && mkdir -p "$X" $T/classes $T/test-classes $T/generated-sources/r
res=""
pkgs=""
unpack() { # aar, classes dir
  d=$X/$(basename "$1" .aar)
  mkdir -p "$d"
  unzip -q -o "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res="$res -S $d/res"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    pkgs="$pkgs${pkgs:+:}$p"
  fi
}
for a in $T/aars/*.aar; do unpack "$a" $T/classes; done
for a in $T/test-aars/*.aar; do [ -f "$a" ] && unpack "$a" $T/test-classes; done
assets=""
[ -d src/main/assets ] && assets="-A src/main/assets"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res $res $assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$pkgs" --custom-package com.velvovan.imgOutWater \
  -J $T/generated-sources/r -F $T/resources.ap_
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(pwd)/$T/resources.ap_
android_custom_package=com.velvovan.imgOutWater
P
