#!/usr/bin/env bash
# Android libraries and resources for a plain Maven build, without the Android SDK.
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied the AARs:
#  1. unpacks every AAR of target/aar-files/{main,test} into target/aars/{main,test}/<name>/;
#  2. extracts each AAR's classes.jar (and libs/*.jar) into target/classes (main) or
#     target/test-classes (test), which are on Maven's compile and test class paths;
#  3. rewrites the few aapt2-only forms in the unpacked res/ folders so aapt 1 accepts them;
#  4. runs Debian's aapt once, linked against Android 10's framework-res.apk:
#     -J: R.java for the manifest's package and every library package (--extra-packages),
#     -F: target/resources.ap_, the binary resource APK that Robolectric loads.
# Usage: android-res.sh <target dir> <src/main dir> [more:R:packages]
#   The optional third argument names more packages that get an R class with the app's ids
#   (code from former library modules, e.g. com.dorvolia.base:com.dorvolia.image).
set -euo pipefail
T=$(cd "${1:?target dir}" && pwd)
MAIN=$(cd "${2:?src/main dir}" && pwd)
MORE_PKGS=${3:-}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install -y android-framework-res" >&2; exit 1; }

extract() { # zip file, destination dir (unzip if there, else the JDK's jar: about 2x slower)
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

unpack_aars() { # dir with .aar files, unpack root, classes dir
  local f n d j
  mkdir -p "$2" "$3"
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar); d="$2/$n"
    rm -rf "$d"; extract "$f" "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -e "$j" ]; then extract "$j" "$3"; fi
    done
  done
  rm -f "$3/META-INF/MANIFEST.MF"
}

unpack_aars "$T/aar-files/main" "$T/aars/main" "$T/classes"
unpack_aars "$T/aar-files/test" "$T/aars/test" "$T/test-classes"

# aapt2-only forms in the AARs, rewritten for aapt 1 (the unpacked copies only):
# - res/*-v30 and newer folders (material 1.6 values-v31: @android:color/system_neutral1_1000):
#   Android 10's framework-res (API 29) lacks their symbols. Dropped.
# - @id/x used before, or without, the @+id/x that defines it (material 1.4+ time picker layouts):
#   'No resource found that matches the given name'. Written as @+id/x, the same id.
# - <id name="x"/> (lifecycle 2.6, savedstate 1.1): 'Found tag id where item is expected'.
#   Written as <item type="id" name="x"/>.
# - <dimen name="x">30%</dimen> (material 1.6): 'Fraction types not allowed'. Written as
#   <item type="dimen" format="fraction">.
# - <attr format="..." name="android:xxx"/> in a declare-styleable (constraintlayout 2.x):
#   'Attribute "android:xxx" has already been defined'. The format is dropped; the styleable
#   and its indexes stay the same.
fix_res() {
  find "$1" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended \
    -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
  find "$1" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -E 's/"@id\//"@+id\//g'
  find "$1" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's/<id name="([^"]+)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' \
    -e 's/<dimen name="([^"]+)">([-0-9.]+%p?)<\/dimen>/<item name="\1" type="dimen" format="fraction">\2<\/item>/g' \
    -e 's/(<attr[^>]*) format="[^"]*"([^>]*name="android:)/\1\2/g' \
    -e 's/(<attr[^>]*name="android:[^"]*")([^>]*) format="[^"]*"/\1\2/g'
}

S_ARGS=()
[ -d "$MAIN/res" ] && S_ARGS+=(-S "$MAIN/res")   # the app's res first: in aapt 1 the first match wins
PKGS=()
[ -n "$MORE_PKGS" ] && IFS=: read -r -a PKGS <<< "$MORE_PKGS"
for d in "$T"/aars/main/*/; do
  d=${d%/}
  pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    fix_res "$d/res"
    S_ARGS+=(-S "$d/res")
  fi
  # a library's classes use its own R class (with its dependencies' symbols too) if its R.txt
  # lists anything; AAR classes.jar files never contain R classes
  if [ -s "$d/R.txt" ] && [ -n "$pkg" ]; then PKGS+=("$pkg"); fi
done
EXTRA=$( (printf '%s\n' "${PKGS[@]}" | grep -v '^$' || true) | sort -u | paste -sd: -)
EXTRA_ARGS=(); [ -n "$EXTRA" ] && EXTRA_ARGS=(--extra-packages "$EXTRA")

GEN="$T/generated-sources/r"
rm -rf "$GEN"; mkdir -p "$GEN" "$T/assets"
ASSETS="$MAIN/assets"; [ -d "$ASSETS" ] || ASSETS="$T/assets"
set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MAIN/AndroidManifest.xml" \
  "${S_ARGS[@]}" \
  -A "$ASSETS" \
  -I "$FW" \
  -J "$GEN" \
  "${EXTRA_ARGS[@]}" \
  --output-text-symbols "$T" \
  -F "$T/resources.ap_"
