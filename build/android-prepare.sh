#!/usr/bin/env bash
# Called by maven-antrun-plugin in generate-sources, after maven-dependency-plugin has copied
# every AAR to target/aar-files/{main,test}/<groupId>.<artifactId>.aar.
#  1. unzip each main AAR to target/aars/<name>/ and its classes.jar (+ libs/*.jar) into
#     target/classes, so kotlinc, javac and surefire all see the library classes;
#     test AARs (androidx.test:monitor, ...) go into target/test-classes
#  2. aapt (v1, Debian) compiles src/main/res + every AAR's res/ against the API-29
#     framework-res.apk: R.java for the app package and for every library package with
#     resources -> target/generated-sources/r, resource APK -> target/app-resources.ap_
#  3. writes com/android/tools/test_config.properties for Robolectric into target/test-classes
#  4. lays the sources that the compilers read, src/main/java + stubs/, into target/src, less
#     each entry of build/left-out.txt (the one list of what doesn't compile yet, with reasons)
# Usage: build/android-prepare.sh <basedir> <build-dir>
set -euo pipefail
base=$1
target=$2
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "android-prepare.sh: missing $tool:" \
    "apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "android-prepare.sh: missing $framework:" \
  "apt-get install -y android-framework-res" >&2; exit 1; }

manifest=$base/src/main/AndroidManifest.xml
classes=$target/classes
test_classes=$target/test-classes
gen=$target/generated-sources/r
apk=$target/app-resources.ap_
mkdir -p "$classes" "$test_classes" "$target/aar-files/main" "$target/aar-files/test"

# --- 1. AARs -------------------------------------------------------------------------------
# forget what the previous run unpacked (an AAR may have changed version or gone away)
for list in "$target/aar-classes.list" "$target/aar-test-classes.list"; do
  [ -f "$list" ] || continue
  dest=$classes; [ "$list" = "$target/aar-test-classes.list" ] && dest=$test_classes
  (cd "$dest" && tr '\n' '\0' < "$list" | xargs -0 -r rm -f)
  rm -f "$list"
done
rm -rf "$target/aars" "$target/test-aars"
unjar() {  # unjar <jar> <dest> <list>: classes only, no multi-release / module-info leftovers
  unzip -qo "$1" -d "$2"
  unzip -Z1 "$1" | grep -v '/$' >> "$3" || true
  rm -rf "$2/module-info.class" "$2/META-INF/versions" "$2/META-INF/MANIFEST.MF"
}
for f in "$target"/aar-files/main/*.aar; do
  [ -e "$f" ] || continue
  d=$target/aars/$(basename "$f" .aar)
  mkdir -p "$d"; unzip -qo "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unjar "$j" "$classes" "$target/aar-classes.list"
  done
  # old support-library AARs (ARouter needs their classes): their res clash with AndroidX's
  case $(basename "$f") in com.android.support.*) rm -rf "$d/res" "$d/R.txt" ;; esac
done
for f in "$target"/aar-files/test/*.aar; do
  [ -e "$f" ] || continue
  d=$target/test-aars/$(basename "$f" .aar)
  mkdir -p "$d"; unzip -qo "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unjar "$j" "$test_classes" "$target/aar-test-classes.list"
  done
done

# AARs are built with aapt2; two of its values-XML forms are errors for aapt v1. Rewrite them:
#   <id name="x"/>                                  -> <item type="id" name="x"/>
#   <attr format="dimension" name="android:foo"/>  -> <attr name="android:foo"/>  (framework attr
#   re-declared with a format inside a declare-styleable: 'Attribute "android:foo" has already
#   been defined')
find "$target/aars" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
#   layouts referring to an id declared later in the file (@id/x before @+id/x): aapt v1 says
#   'No resource found that matches the given name'; @+id/x declares it on first use
find "$target/aars" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -print0 \
  | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'

# --- 2. aapt -------------------------------------------------------------------------------
rm -rf "$gen"
mkdir -p "$gen"
args=(-S "$base/src/main/res")          # the app's own res first: it wins over library res
pkgs=()
for d in "$target"/aars/*/; do
  [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ] && args+=(-S "${d}res")
  # a library needs its own R class if its R.txt lists anything
  if [ -s "${d}R.txt" ]; then
    pkgs+=("$(grep -o 'package="[^"]*"' "${d}AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")
# packages of the project and its stand-ins whose code reads R from its own package
# packages of the project and its stand-ins whose code reads R from its own package
pkgs+=(com.etebarian.meowbottomnavigation androidx.databinding com.yt.mylibrary jalvadex.resources)
extra=$(IFS=:; echo "${pkgs[*]}")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -I "$framework" "${args[@]}" \
  -J "$gen" ${extra:+--extra-packages "$extra"} -F "$apk"

# --- 3. Robolectric: binary resources from the aapt-built APK ------------------------------
app_pkg=$(grep -o 'package="[^"]*"' "$manifest" | head -1 | cut -d'"' -f2)
mkdir -p "$test_classes/com/android/tools"
cat > "$test_classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_resource_apk=$apk
android_custom_package=$app_pkg
EOF
# --- 4. sources: src/main/java + stubs/ less build/left-out.txt ----------------------------
src=$target/src
rm -rf "$src"; mkdir -p "$src"
cp -a "$base/src/main/java/." "$src/"
[ -d "$base/stubs" ] && find "$base/stubs" -name '*.java' -o -name '*.kt' | while read -r f; do
  rel=${f#"$base/stubs/"}; mkdir -p "$src/$(dirname "$rel")"; cp -a "$f" "$src/$rel"
done
left=0
while read -r entry _; do
  case "$entry" in ''|'#'*) continue ;; esac
  [ -e "$src/$entry" ] || { echo "android-prepare.sh: left-out.txt names $entry, which is not there" >&2; exit 1; }
  rm -rf "${src:?}/$entry"; left=$((left + 1))
done < "$base/build/left-out.txt"
echo "android-prepare.sh: $(find "$src" -name '*.java' -o -name '*.kt' | wc -l) source files; $left left-out entries"
echo "android-prepare.sh: R for $app_pkg + ${#pkgs[@]} library packages; resources in $apk"
