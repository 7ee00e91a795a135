#!/usr/bin/env bash
# The resource step of the build (run by Maven in generate-sources): unpacks the aars, puts their classes
# into target/classes, compiles src/main/res and every aar's res with aapt2 and links them with the
# manifest into target/resources.ap_, keeping the numeric ids of the first commit's R.java, and writes the
# libraries' R classes. Also writes Robolectric's test_config.properties.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=$base/target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/aar" "$target/aapt" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/aapt" "$target/generated-sources/r" "$target/classes" "$target/test-classes/com/android/tools"

packages=() overlays=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aar/$name
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$target/classes"; fi
  done
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$target/aapt/$name.zip"
    overlays+=(-R "$target/aapt/$name.zip")
  fi
done

# One stable id a field of R.java: "com.solsadex.client:type/name = 0x7f......"
awk '/static final class|public static final class/ { type = $5 }
     type != "styleable" && /public static int [A-Za-z0-9_]+ = [0-9]+;/ {
       name = $4; id = $6; sub(/;/, "", id)
       if (type == "style") gsub(/_/, ".", name)
       printf "com.solsadex.client:%s/%s = 0x%08x\n", type, name, id
     }' "$base/src/main/java/com/solsadex/client/R.java" > "$target/aapt/stable-ids.txt"

if [ -d "$base/src/main/res" ]; then
  aapt2 compile --dir "$base/src/main/res" -o "$target/aapt/app.zip"
  overlays+=(-R "$target/aapt/app.zip")
fi
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$target/resources.ap_" -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" \
  "${overlays[@]}" --auto-add-overlay --java "$target/generated-sources/r" --extra-packages "$extra" \
  --stable-ids "$target/aapt/stable-ids.txt"
# The first commit's R.java is the app's R.
rm -f "$target/generated-sources/r/com/solsadex/client/R.java"

assets=$base/src/main/assets
{
  echo "android_resource_apk=$target/resources.ap_"
  echo "android_merged_manifest=$base/src/main/AndroidManifest.xml"
  echo "android_custom_package=com.solsadex.client"
  if [ -d "$assets" ]; then echo "android_merged_assets=$assets"; fi
} > "$target/test-classes/com/android/tools/test_config.properties"
