#!/usr/bin/env bash
# Links src/main/res with the res/ of the AARs against the framework, writes the R classes and the
# resource package that Robolectric reads (binary resources mode) through test_config.properties.
# usage: aapt.sh AAR_DIR GEN_DIR TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
aars=$1 gen=$2 target=$3 framework=$4
base=$(cd "$(dirname "$0")/.." && pwd)
args=(-S "$base/src/main/res")
packages=com.weldadex.logisticsowner:com.ys.location:com.weldadex.bankselect:com.m7.imkfsdk
# each AAR unpacked; its classes.jar onto the compile and test class paths (target/classes)
mkdir -p "$target/classes"
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && { unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*' || [ $? -eq 11 ]; }
done
# the old support library (arouter-api's) only for its classes: its attributes clash with AndroidX's, and no code reads its R
for dir in "$aars"/*/; do
  [ -f "$dir/AndroidManifest.xml" ] || continue
  case $dir in */com.android.support.*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    args+=(-S "$dir/res")
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  fi
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$gen" -M "$base/src/main/AndroidManifest.xml" \
  "${args[@]}" "${assets[@]}" -I "$framework" --extra-packages "$packages" -F "$target/app.ap_"
sed 's/public final class R {/public final class R2 {/' "$gen/com/ys/location/R.java" > "$gen/com/ys/location/R2.java"
config="$target/test-classes/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_resource_apk=$target/app.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.ys.logisticsownerys
PROPS
