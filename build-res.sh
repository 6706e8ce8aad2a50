#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied: classes into target/classes, resources
# into target/aar-res; then links all resources with Debian's aapt into R.java and a resource APK.
set -euo pipefail
t=target
mkdir -p $t/classes $t/aar-res $t/generated-sources/r
res=(-S src/main/res) pkgs=androidx.media
for aar in $t/aars/*.aar; do
  n=$(basename "$aar" .aar) d=$t/aar-res/$n
  rm -rf "$d" && mkdir -p "$d"
  unzip -qo "$aar" classes.jar 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 reads neither <id name/> nor format= on android: attrs in a styleable
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
    res+=(-S "$d/res")
    pkgs+=:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
  fi
done
mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" \
  -J $t/generated-sources/r -F $t/resources.apk
