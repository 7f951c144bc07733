#!/bin/bash
# Build step run by Maven: unpacks the AARs listed in target/aars.txt (their classes go into
# target/classes), then makes R and the resource apk that Robolectric loads with Debian's aapt.
set -e
t=$PWD/target g=$PWD/target/generated-sources/r
mkdir -p $t/aar $t/classes $t/test-classes/com/android/tools $g
res=() pk=()
for a in $(tr : ' ' < $t/aars.txt); do
  d=$t/aar/$(basename $a .aar)
  rm -rf $d && unzip -qo $a -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d $t/classes
  [ ! -d $d/res ] || res+=(-S $d/res)
  [ ! -s $d/R.txt ] || pk+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages $(IFS=:; echo "${pk[*]}") -J $g -F $t/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' $t/resources.ap_ \
  $PWD/src/main/AndroidManifest.xml > $t/test-classes/com/android/tools/test_config.properties
