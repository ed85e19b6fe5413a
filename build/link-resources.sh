#!/usr/bin/env bash
# Called by pom.xml (generate-sources): puts the unpacked AARs' classes into target/classes and links
# the app's and the AARs' resources with Debian's aapt into R classes and the resource table.
set -euo pipefail
target=$1 framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/classes" "$target/generated-sources/r"
res=() packages=
for file in "$target"/aars/*.aar; do
  aar=${file%.aar}/
  [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*.MF' 'META-INF/*.SF' 'META-INF/*.RSA'
  done
  [ -d "$aar/res" ] || continue
  # aapt v1 does not know the short form <id name="x"/>
  { grep -rlZ '<id name=' "$aar/res" || true; } | xargs -0 -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g'
  res+=(-S "$aar/res")
  packages+=":$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)"
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "${packages#:}"
