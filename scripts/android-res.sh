#!/bin/bash
# Turns the AARs that maven-dependency-plugin copied into target/aar-files/ into
#   1. plain classes: each AAR is unpacked into target/aars/<artifactId>-<version>/, and its
#      classes.jar and libs/*.jar are unzipped into target/classes, which Maven puts on the compile
#      and test class paths (Maven itself puts no AAR on a class path);
#   2. R classes + a binary resource table: the AARs' res/ are first rewritten by aar_res_fix.py into
#      what aapt v1 accepts and by aar_res_merge.py to one definition per attribute; then Debian's aapt links src/main/res with every AAR's res/ against
#      framework-res.apk (API 29), writes R.java for the app package and, with --extra-packages,
#      the same R for every library package, and packs target/android/resources.ap_;
#   3. com/android/tools/test_config.properties (in target/classes), the file through which
#      Robolectric finds that binary resource apk (the keys the Android Gradle plugin writes).
# usage: android-res.sh BASEDIR BUILD_DIR APP_PACKAGE [EXTRA_PACKAGES(colon list)] [PRIORITY(space list of groupId.artifactId, first wins)]
set -euo pipefail
BASE=$1; BUILD=$2; APP_PKG=$3; EXTRA_PKGS=${4:-}; PRIORITY=${5:-}
HERE=$(cd "$(dirname "$0")" && pwd)
AARS=$BUILD/aars
OUT=$BUILD/android
GEN=$BUILD/generated-sources/r
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }
mkdir -p "$BUILD/classes" "$AARS" "$OUT" "$GEN"
rm -rf "$GEN"/* "$OUT/assets"; mkdir -p "$OUT/assets"

# framework attribute names (API 29), for aar_res_fix.py
[ -s "$OUT/framework-attrs.txt" ] || "$AAPT" dump resources "$FRAMEWORK" \
  | sed -n 's/.* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$OUT/framework-attrs.txt"

# unpack each copied AAR once (again when the .aar is newer than its directory), fixing its res/
for f in "$BUILD"/aar-files/*.aar; do
  [ -f "$f" ] || continue
  d="$AARS/$(basename "$f" .aar)"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
    if [ -d "$d/res" ]; then python3 "$HERE/aar_res_fix.py" "$OUT/framework-attrs.txt" "$d/res"; fi
  fi
done

# order: PRIORITY names first (a dependent before what it depends on), then the rest
dirs=()
for p in $PRIORITY; do for d in "$AARS"/$p-[0-9]*; do [ -d "$d" ] && dirs+=("$d"); done; done
for d in "$AARS"/*/; do d=${d%/}; [[ " ${dirs[*]-} " == *" $d "* ]] || dirs+=("$d"); done

res_args=(); pkgs=()
for d in "${dirs[@]}"; do
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$BUILD/classes"; fi
  done
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$OUT/assets/"; fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2 || true)
    if [ -n "$p" ]; then pkgs+=("$p"); fi
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
done
rm -f "$BUILD/classes/META-INF/MANIFEST.MF"
# one definition per custom attribute across the libraries (the first -S dir wins)
res_dirs=(); for ((i=1; i<${#res_args[@]}; i+=2)); do res_dirs+=("${res_args[$i]}"); done
if [ ${#res_dirs[@]} -gt 0 ]; then python3 "$HERE/aar_res_merge.py" "${res_dirs[@]}"; fi
if [ -d "$BASE/src/main/assets" ]; then cp -r "$BASE/src/main/assets/." "$OUT/assets/"; fi

extra=$(printf '%s\n' "${pkgs[@]}" ${EXTRA_PKGS//:/ } | grep -v "^$APP_PKG$" | grep . | sort -u | paste -sd: - || true)
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${res_args[@]}" \
  -A "$OUT/assets" \
  -I "$FRAMEWORK" \
  -J "$GEN" \
  --custom-package "$APP_PKG" \
  ${extra:+--extra-packages "$extra"} \
  -F "$OUT/resources.ap_"
# aapt writes Manifest.java for the permission the manifest declares; the app checks in its own copy of that class
rm -f "$GEN/${APP_PKG//.//}/Manifest.java"

mkdir -p "$BUILD/classes/com/android/tools"
cat > "$BUILD/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=$APP_PKG
PROPS
echo "android-res: ${#dirs[@]} AARs, R for $APP_PKG + $(echo "$extra" | tr ':' '\n' | grep -c . || true) library packages -> $OUT/resources.ap_"
