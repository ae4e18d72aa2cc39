#!/usr/bin/env bash
# Unpacks the AndroidX AARs (classes into target/classes) and makes R with aapt
# from src/main/res and every AAR's res.
set -e
cd "$(dirname "$0")"
T=$PWD/target; A=$T/aars
mkdir -p $T/classes $T/generated-sources/r
S=(-S src/main/res); P=(com.mimevex.wireless.fm.library)
for f in $A/*.aar; do
  d=${f%.aar}; mkdir -p $d; (cd $d && jar xf $f)
  [ -f $d/classes.jar ] && (cd $T/classes && jar xf $d/classes.jar)
  if [ -d $d/res ]; then
    # aapt reads ids only in the older <item type="id"> form
    find $d/res -name '*.xml' -path '*values*' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
    S+=(-S $d/res)
    P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${P[*]}")" -F $T/app.ap_
