# Makes R for the app and every AAR, and the resource APK that Robolectric reads, with Debian's aapt 1.
# Run from app/ with the project's root as $1. AAR resources are copied and fixed where aapt 1 refuses them.
set -e
ROOT=$1; T=target; rm -rf $T/res-fixed $T/generated-sources/r; mkdir -p $T/res-fixed $T/generated-sources/r $T/test-classes/com/android/tools
S=""; PK=""
for d in $T/aar/*/; do n=$(basename $d); [ -d $d/res ] || continue; [ -n "$(ls $d/res)" ] || continue
  cp -r $d/res $T/res-fixed/$n
  find $T/res-fixed/$n -path '*values*' -name '*.xml' -exec sed -i -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' -e 's|<attr name="android:lStar"/>||g' {} +
  find $T/res-fixed/$n -path '*layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
  S="$S -S $T/res-fixed/$n"; PK="$PK:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"
done
aapt package -f -m --auto-add-overlay -M $ROOT/src/main/AndroidManifest.xml -S $ROOT/src/main/res $S -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages ${PK#:}
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_custom_package=com.misalio.syrirel
P
find $T/generated-sources/r -name R.java -exec sed -i 's/\(public static \(final \)\?int ColorStateListItem_lStar\s*=\s*\([0-9]*\);\)/\1 public static \2int ColorStateListItem_android_lStar=\3;/' {} +
