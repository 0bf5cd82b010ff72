#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin:build-classpath
# wrote the resolved .aar paths (Maven resolution order) to target/android/aars-{main,all}.txt.
#  1. unpacks every .aar into target/android/aar/<artifact>-<version>/ and makes its res/ readable
#     by aapt v1 (sanitize_res)
#  2. unzips each AAR's classes.jar + libs/*.jar into target/classes (main AARs) or
#     target/test-classes (test-only AARs, e.g. androidx.test:monitor from Robolectric): the
#     output directories are on javac's, kotlinc's and surefire's classpath
#  3. runs Debian's aapt v1 over src/main/res + every AAR's res/ + src/main/assets:
#       target/android/resources.ap_                 binary resources + assets for Robolectric
#       target/android/R.txt                          all symbols with their final ids
#       target/generated-sources/r/<app pkg>/R.java   app R (constant ids)
#  4. writes one R.java per library package that has an R.txt (tools/gen-lib-r.pl)
# Needs: apt-get install -y aapt android-framework-res unzip perl
set -euo pipefail

BASEDIR=$1          # ${project.basedir}
TARGET=$2           # ${project.build.directory}
APP_PACKAGE=$3      # com.app.logomakerofflineclone
SANITIZE=${4:-true} # ${aapt.sanitize}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install -y android-framework-res" >&2; exit 1; }

OUT=$TARGET/android
AARDIR=$OUT/aar
GEN=$TARGET/generated-sources/r
mkdir -p "$AARDIR" "$TARGET/classes" "$TARGET/test-classes"
rm -rf "$GEN"; mkdir -p "$GEN"

# aapt v1 (Android 10) cannot read some things AGP/aapt2 put into AARs; these rewrites do not
# change the meaning of the resources:
#   <id name="x"/>                                -> <item type="id" name="x"/>  (lifecycle>=2.3, savedstate>=1.1)
#   <attr format="dimension" name="android:foo"/> -> <attr name="android:foo"/>   (constraintlayout 2.x)
#   "@id/x" forward references in res/layout etc. -> "@+id/x"                      (material >= 1.3)
# mvn -Daapt.sanitize=false ... shows the raw aapt errors.
sanitize_res() { # $1 = res dir
  [ "$SANITIZE" = true ] || return 0
  find "$1" -path "$1/values*" -prune -o -name '*.xml' -type f -print0 |
    xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
  find "$1" -path "$1/values*" -name '*.xml' -type f -print0 |
    xargs -0 -r perl -0pi -e '
      s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
      s{<attr\s+format="[^"]*"\s+(name="android:[^"]+")}{<attr $1}g;
      s{<attr\s+(name="android:[^"]+")\s+format="[^"]*"}{<attr $1}g'
}

unpack_aar() { # $1 = .aar, $2 = dir
  if [ ! -f "$2/.unpacked" ] || [ "$1" -nt "$2/.unpacked" ] || [ "$(cat "$2/.unpacked")" != "$SANITIZE" ]; then
    rm -rf "$2"; mkdir -p "$2"; unzip -q -o "$1" -d "$2"
    [ -d "$2/res" ] && sanitize_res "$2/res"
    echo "$SANITIZE" > "$2/.unpacked"
  fi
}

unpack_classes() { # $1 = unpacked aar dir, $2 = classes dir
  local jar
  for jar in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d "$2"
  done
  rm -rf "$2/module-info.class" "$2/META-INF/versions"   # a root module-info.class would turn javac modular
}

# build-classpath writes one line, entries separated by ':'
split() { tr ':' '\n' < "$1" | sed '/^$/d'; }
mapfile -t MAIN_AARS < <(split "$OUT/aars-main.txt")
mapfile -t ALL_AARS  < <(split "$OUT/aars-all.txt")

declare -A IS_MAIN=()
RES_ARGS=(-S "$BASEDIR/src/main/res")   # app first: with aapt v1 the first -S wins on conflicts
R_SPECS=()
for aar in "${MAIN_AARS[@]}"; do
  IS_MAIN[$aar]=1
  dir=$AARDIR/$(basename "$aar" .aar)
  unpack_aar "$aar" "$dir"
  unpack_classes "$dir" "$TARGET/classes"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES_ARGS+=(-S "$dir/res"); fi
  # a library's classes use <its package>.R only if its R.txt is non-empty
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ]; then R_SPECS+=("$pkg=$dir/R.txt"); fi
  fi
done

for aar in "${ALL_AARS[@]}"; do          # test-only AARs: classes only
  [ -n "${IS_MAIN[$aar]:-}" ] && continue
  dir=$AARDIR/test-$(basename "$aar" .aar)
  unpack_aar "$aar" "$dir"
  unpack_classes "$dir" "$TARGET/test-classes"
done

ASSET_ARGS=()
[ -d "$BASEDIR/src/main/assets" ] && ASSET_ARGS=(-A "$BASEDIR/src/main/assets")

echo "aapt: $(( ${#RES_ARGS[@]} / 2 )) res dirs, ${#R_SPECS[@]} library R classes"
aapt package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -J "$GEN" \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"

perl "$(dirname "$0")/gen-lib-r.pl" "$OUT/R.txt" "$GEN" "${R_SPECS[@]}"
