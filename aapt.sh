#!/bin/bash
# Unpacks each AAR, puts its classes on the class path, then makes R and the resource apk with Debian's aapt.
set -e
t=target
res=(-S src/main/res)
packages=
for aar in $t/aar/*.aar; do
  d=${aar%.aar}
  unzip -qo "$aar" -d "$d"
  unzip -qo "$d/classes.jar" -d $t/classes
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
done
config=$t/test-classes/com/android/tools
mkdir -p $t/r $config
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
  -J $t/r --extra-packages "${packages#:}" -F $t/resources.apk
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.prisarex.freejio.phone\n' \
  "$PWD/$t/resources.apk" "$PWD/src/main/AndroidManifest.xml" > $config/test_config.properties
