#!/bin/bash
# Run by Maven before compiling: puts the AARs' classes in target/classes; aapt makes R (the app's
# and each library's) and target/res.apk, which Robolectric reads.
set -e
cd target
mkdir -p gen classes aar-x
for aar in aar/*.aar; do
  dir=aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  unzip -qo "$dir/classes.jar" -d classes
  [ ! -d "$dir/res" ] || res="$res -S $dir/res"
done
packages=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' aar-x/*/AndroidManifest.xml | sort -u | paste -sd:)
aapt package -f -m -J gen -M ../src/main/AndroidManifest.xml -S ../src/main/res $res --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -F res.apk --extra-packages "$packages"
