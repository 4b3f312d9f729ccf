#!/usr/bin/env bash
# Run by Maven (generate-sources): puts each AAR's classes on the class path and compiles the app's
# resources with the AARs' resources into R classes and a resource APK that Robolectric loads.
#   target/aar/*.aar         AARs copied by maven-dependency-plugin
#   target/aar/<name>/       each AAR unpacked; its classes.jar (and libs/*.jar) are unpacked into target/classes
#   target/generated-sources/r   R.java for the app package, its extra packages and every AAR package with resources
#   target/resources.ap_     the compiled resources and manifest
#   target/test-classes/com/android/tools/test_config.properties   tells Robolectric where they are
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"

# R packages that the code imports beside the app's own (all get the same R)
packages=com.peltara:com.peltara.autoresetpermissions:com.peltara.networksecurity.provider:com.peltara.plugin.notifications
packages=$packages:com.peltara.plugin.ui.common:com.peltara.plugin.ui.forcedupdate:com.peltara.plugin.ui.network
packages=$packages:com.peltara.plugin.ui.signup:com.peltara.resources:com.peltara.theftalerts:com.peltara.ui.design.drawable
packages=$packages:com.peltara.ui.resources

res_dirs=()
for aar in "$t"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$t/aar/$name"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
    [ -f "$dir/classes.jar" ] && unzip -qq -o "$dir/classes.jar" -d "$t/classes"
    for lib in "$dir"/libs/*.jar; do [ -f "$lib" ] && unzip -qq -o "$lib" -d "$t/classes"; done
    # aapt v1 knows the framework attributes of Debian's framework-res only: drop what it lacks
    if [ -d "$dir/res" ]; then
      grep -rlE 'android:lStar|android:(fontVariationSettings|ttcIndex|dialogCornerRadius)' "$dir/res" 2>/dev/null \
        | xargs -r sed -i -E '/android:lStar|android:fontVariationSettings|android:ttcIndex|android:dialogCornerRadius/d' || true
      find "$dir/res" -name '*.xml' -exec sed -i -E 's|<id name=("[^"]*")[^/]*/>|<item type="id" name=\1/>|g' {} +
      find "$dir/res" -maxdepth 1 -type d -name '*-v3[1-9]*' -exec rm -rf {} +
    fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    res_dirs+=("$dir/res")
    packages=$packages:$pkg
  fi
done

args=(package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$framework"
      -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$packages" -S src/main/res)
for d in "${res_dirs[@]}"; do args+=(-S "$d"); done
[ -d src/main/assets ] && args+=(-A src/main/assets)
aapt "${args[@]}"
# keep androidx.core's ColorStateListItem_android_lStar (android:lStar, 0x0101055c since API 31) that the sed above took out
find "$t/generated-sources/r" -name R.java -exec perl -0pi -e 's/(int\[\] ColorStateListItem = \{\s*0x010101a5, 0x0101031f),/$1, 0x0101055c,/; s/(ColorStateListItem_alpha) = 2;/$1 = 3;\n        public static final int ColorStateListItem_android_lStar = 2;/; s/(ColorStateListItem_lStar) = 3;/$1 = 4;/' {} +

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.att.wifivpn
EOF
