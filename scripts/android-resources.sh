#!/usr/bin/env bash
# Puts the AARs' classes on the class path and turns the app's and the AARs' resources into
# R.java and target/resources.ap_ with aapt. Usage: android-resources.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$1 framework=$2
classes=$target/classes test_classes=$target/test-aar-classes work=$target/aar/unpacked
mkdir -p "$classes" "$test_classes" "$work" "$target/generated-sources/r"
res_args=(-S src/main/res) packages=()

for aar in "$target"/aar/test/*.aar; do
  name=$(basename "$aar" .aar) dir=$work/$name
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  # AARs that only the tests bring go to a class folder of their own.
  out=$test_classes
  [ -f "$target/aar/main/$name.aar" ] && out=$classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  if [ "$out" = "$classes" ] && [ -s "$dir/R.txt" ]; then
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  "${res_args[@]}" -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/resources.ap_"
