#!/usr/bin/env bash
# Unpacks the Android libraries (AARs) that Maven copied into <target>/aars, puts their classes on the class
# paths (main AARs into target/classes, test-only AARs into target/test-classes), and runs Debian's aapt over
# src/main/res and every AAR's res/ to generate R (for the app and each library package) and target/resources.ap_.
set -euo pipefail
target=$1
framework=$2
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/aar-unpacked"

res_args=()
packages=()
unpack() { # <aar dir> <classes dir> <collect resources?>
  local aar dir
  while IFS= read -r aar; do
    dir="$target/aar-unpacked/${aar#"$1"/}"
    dir=${dir%.aar}
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir" && mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*'
      done
    fi
    if [ "$3" = yes ]; then
      [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
      pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
      [ -n "$pkg" ] && packages+=("$pkg")
    fi
  done < <(find "$1" -name '*.aar' | sort)
}
[ -d "$target/aars/main" ] && unpack "$target/aars/main" "$target/classes" yes
[ -d "$target/aars/test" ] && unpack "$target/aars/test" "$target/test-classes" no

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res_args[@]}" "${assets[@]}" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
