#!/bin/sh
# Unpacks the AARs that Maven copied to target/aars: their classes go onto the class path
# (target/classes), their resources join the app's in one aapt run that writes R and target/resources.ap_.
set -e
cd "$(dirname "$0")/.."
out=target/aar-unpacked
mkdir -p "$out" target/classes target/generated-sources/r
res="-S src/main/res"
packages=com.obraren.greatweather
for aar in target/aars/*.aar; do
  name=$(basename "$aar" .aar)
  if [ ! -f "$out/$name.done" ] || [ ! -f target/classes/.aars ]; then
    mkdir -p "$out/$name"
    unzip -q -o "$aar" -d "$out/$name"
    [ -f "$out/$name/classes.jar" ] && unzip -q -o "$out/$name/classes.jar" -d target/classes -x 'META-INF/*'
    touch "$out/$name.done"
  fi
  if [ -d "$out/$name/res" ] && [ -n "$(ls "$out/$name/res")" ]; then
    res="$res -S $out/$name/res"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/$name/AndroidManifest.xml" | head -n 1)
    packages="$packages:$pkg"
  fi
done
touch target/classes/.aars
aapt package -f -m --auto-add-overlay --extra-packages "$packages" \
  -M src/main/AndroidManifest.xml $res \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/resources.ap_
