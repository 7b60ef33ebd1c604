#!/bin/bash
# Called by Maven (exec-maven-plugin, phase generate-sources) from the project folder.
#  1. unpacks every AAR that maven-dependency-plugin copied to target/aars into target/aar/NAME/,
#  2. puts their classes.jar (and libs/*.jar) on the compile and test class path by unzipping them
#     into target/classes,
#  3. compiles src/main/res together with the AARs' res/ with Debian's aapt against API 29's
#     framework-res.apk: R.java for the app and for every AAR package that has an R.txt (plus the
#     packages given as arguments) into target/generated-sources/r, and the binary resource APK
#     target/resources.ap_ that Robolectric reads (see com/android/tools/test_config.properties).
# Needs: apt-get install aapt android-framework-res unzip
set -euo pipefail
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
T=${T:-target}
for tool in aapt unzip; do
  command -v "$tool" >/dev/null || { echo "$tool not found: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r"
res_args=()
packages=("$@")
for aar in "$T"/aars/*.aar; do
  [ -f "$aar" ] || continue
  dir="$T/aar/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes"
  done
  if [ -d "$dir/res" ]; then
    # aapt 1 does not know aapt2's short form <id name="x"/>
    find "$dir/res" -path '*/values*/*.xml' -exec \
      sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/classes/module-info.class"
# the copies are used up: the next build copies the current set again, so no stale AAR stays
rm -rf "$T/aars"

asset_args=()
[ -d src/main/assets ] && asset_args=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
# the first -S wins, so the app's own resources override the libraries'
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" ${extra:+--extra-packages "$extra"} \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
