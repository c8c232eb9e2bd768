#!/bin/bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied
#   target/aars/*.aar        (compile+runtime scope)
#   target/test-aars/*.aar   (all scopes; only the test-only ones are used here)
# 1. unpacks every AAR; classes.jar + libs/*.jar go into target/classes (test-only AARs: target/test-classes)
# 2. compiles app res + all AAR res with aapt v1 into target/resources.ap_, R.java for app + every AAR package
# 3. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
# Usage: aar-prep.sh <basedir> <app-package>
set -euo pipefail
BASE=$1; APP_PKG=$2
T=$BASE/target
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
X=$T/aar-exploded; GEN=$T/generated-sources/r; APK=$T/resources.ap_
rm -rf "$X" "$GEN" "$T/merged-assets"
mkdir -p "$X" "$GEN" "$T/classes" "$T/test-classes/com/android/tools" "$T/merged-assets"

# aapt v1 does not understand some aapt2-era values syntax found in newer AARs: rewrite it in the exploded copy.
sanitize() { # $1=res dir
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<attr\s+name="android:lStar"\s*/>}{}g;
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    s{<attr\b([^>]*?)\s+format="[^"]*"([^>]*?\bname="android:)}{<attr$1$2}g;
    s{(<attr\b[^>]*?\bname="android:[^"]*"[^>]*?)\s+format="[^"]*"}{$1}g;
  '
  # aapt v1 rejects forward references to ids declared later in the same layout: use @+id
  find "$1" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
}
unpack() { # $1=aar  $2=dir the classes go to
  local d; d=$X/$(basename "$1" .aar)
  mkdir -p "$d"; unzip -qq -o "$1" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null
  done
  true
}

PKGS=(); RES=()
for aar in "$T"/aars/*.aar; do
  [ -e "$aar" ] || continue
  unpack "$aar" "$T/classes"
  d=$X/$(basename "$aar" .aar)
  p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && PKGS+=("$p")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then sanitize "$d/res"; RES+=(-S "$d/res"); fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$T/merged-assets/"; fi
done
for aar in "$T"/test-aars/*.aar; do   # test-scope-only AARs (androidx.test:monitor, espresso-idling-resource)
  [ -e "$aar" ] && [ ! -e "$T/aars/$(basename "$aar")" ] && unpack "$aar" "$T/test-classes"
done
if [ -d "$BASE/src/main/assets" ]; then cp -r "$BASE/src/main/assets/." "$T/merged-assets/"; fi

# aapt v1: app res first (highest priority), then every AAR's res as overlays
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" \
  -S "$BASE/src/main/res" "${RES[@]}" -A "$T/merged-assets" \
  -J "$GEN" --extra-packages "$EXTRA" -F "$APK" > "$T/aapt.log" 2>&1 \
  || { cat "$T/aapt.log" >&2; exit 1; }

# Robolectric reads this from the test class path
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$APK
android_custom_package=$APP_PKG
P
echo "aar-prep: $((${#RES[@]} / 2)) AAR res dirs, $(find "$GEN" -name R.java | wc -l) R.java"
