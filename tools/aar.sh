#!/usr/bin/env bash
# Unpacks the AAR dependencies into the class dirs and links the app's resources with aapt2
# into R (for both app R packages and each library's package) and the APK that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-$PWD/target}; FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt2 >/dev/null && [ -f "$FW" ] || { echo "aar.sh: apt-get install -y aapt android-framework-res" >&2; exit 1; }
# AAR set changed? drop classes unpacked from the old set
if ! cat "$T/aar-main.txt" "$T/aar-test.txt" | cmp -s - "$T/aar/.list"; then rm -rf "$T/classes" "$T/test-classes"; fi
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools"
unpack() {  # LIST CLASSDIR [SKIPLIST] -> one unpacked AAR dir per line
  tr ':' '\n' < "$1" | grep -v -x -F -f <(tr ':' '\n' < "${3:-/dev/null}") | while read -r aar; do
    [ -n "$aar" ] || continue
    name=$(basename "$aar" .aar); d=$T/aar/$name
    if [ ! -f "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
      rm -rf "$d"/res/*-v3[0-9]*          # API 30+ res can't link against framework-res 29
      touch "$d/.done"
    fi
    if [ ! -f "$2/.aar-$name" ]; then
      for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2"; done
      rm -rf "$2/module-info.class" "$2/META-INF/versions"; touch "$2/.aar-$name"
    fi
    echo "$d"
  done
}
RES=(); PKGS=()
while read -r d; do
  if [ -d "$d/res" ]; then
    [ -f "$d/res.zip" ] || aapt2 compile --no-crunch --dir "$d/res" -o "$d/res.zip"
    RES=(-R "$d/res.zip" "${RES[@]}")    # later -R overrides earlier: nearer AARs win
  fi
  [ -s "$d/R.txt" ] && PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done < <(unpack "$T/aar-main.txt" "$T/classes")
unpack "$T/aar-test.txt" "$T/test-classes" "$T/aar-main.txt" > /dev/null
MANIFEST=$PWD/src/main/AndroidManifest.xml
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
R=$T/generated-sources/r; rm -rf "$R" "$T/app-res.zip"; mkdir -p "$R"
aapt2 compile --dir src/main/res -o "$T/app-res.zip"
aapt2 link -o "$T/app-res.apk" -I "$FW" --manifest "$MANIFEST" "${ASSETS[@]}" \
  --java "$R" --auto-add-overlay "${RES[@]}" -R "$T/app-res.zip"
# library bytecode reads its own R (getstatic androidx/appcompat/R$id.x): each library R$type extends
# the app's R$type; the JVM resolves static fields through superclasses. The second app package
# (com.fozechmoblive...) gets the same.
APP_R=$R/${APP_PKG//.//}/R.java
sed -i 's/public static final class \([a-z]*\) {/public static class \1 {/' "$APP_R"
TYPES=$(sed -n 's/^ *public static class \([a-z]*\) {.*/\1/p' "$APP_R")
for p in $(printf '%s\n' "${PKGS[@]}" com.fozechmoblive.fluidwallpaper.livefluid | grep -v -x -F "$APP_PKG" | sort -u); do
  mkdir -p "$R/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for t in $TYPES; do echo "  public static final class $t extends $APP_PKG.R.$t {}"; done
    echo "}"; } > "$R/${p//.//}/R.java"
done
cat "$T/aar-main.txt" "$T/aar-test.txt" > "$T/aar/.list"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$MANIFEST" "$T/app-res.apk" "$APP_PKG" > "$T/test-classes/com/android/tools/test_config.properties"
