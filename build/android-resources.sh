#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the classes of every AAR dependency on the class
# path (main AARs into target/classes, test-only AARs into target/test-classes), links the app's and
# the libraries' resources with Debian's aapt2 into target/resources.ap_ and the R classes, and
# writes the resource config Robolectric reads.
set -euo pipefail
framework=$1
t=$2
cd "$(dirname "$0")/.."
rm -rf "$t/aar" "$t/res-flat" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/res-flat" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"

overlays=()
packages=()
unpack() { # $1: an AAR file, $2: where its classes go
    local name dir jar
    name=$(basename "$1" .aar)
    dir="$t/aar/$name"
    unzip -qo "$1" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o "$t/res-flat/$name.zip"
        overlays+=(-R "$t/res-flat/$name.zip")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
}

IFS=: read -r -a main_aars < "$t/aars-main.txt" || true
IFS=: read -r -a test_aars < "$t/aars-test.txt" || true
for aar in "${main_aars[@]}"; do unpack "$aar" "$t/classes"; done
for aar in "${test_aars[@]}"; do
    case ":$(cat "$t/aars-main.txt"):" in *":$aar:"*) ;; *) unpack "$aar" "$t/test-classes" ;; esac
done

aapt2 compile --dir src/main/res -o "$t/res-flat/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$t/resources.ap_" -I "$framework" --manifest src/main/AndroidManifest.xml \
    "${overlays[@]}" -R "$t/res-flat/app.zip" --auto-add-overlay \
    --java "$t/generated-sources/r" --extra-packages "$extra"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.lhzzbl.jsbz
EOF
