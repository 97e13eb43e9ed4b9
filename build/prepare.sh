#!/bin/bash
# Runs in Maven's generate-sources phase (see pom.xml):
# 1. unpacks the AARs and puts their classes into target/classes, where both compilers
#    and the tests find them;
# 2. makes R for the app and every package that reads an R (build/r-packages.txt and the AARs'
#    own packages) with Debian's aapt, and the resource package that Robolectric reads;
# 3. copies src/main/java, less the files in build/not-compiled.txt, and stubs/sdk into
#    target/src-included, the one source root of both compilers (and the stand-ins' JSON data
#    files into target/classes).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p $T/classes $T/test-classes/com/android/tools

# 1. library classes; an AAR (copied to target/aar-files by Maven) is unpacked once
for a in $T/aar-files/*.aar; do
  n=$(basename "$a" .aar)
  [ -d $T/aar/$n ] || { mkdir -p $T/aar/$n.tmp && unzip -qo "$a" -d $T/aar/$n.tmp && mv $T/aar/$n.tmp $T/aar/$n; }
done
for d in $T/aar/*/; do
  [ -f "$d/.classes-done" ] && continue
  dest=$T/classes
  case "$d" in *monitor*) dest=$T/test-classes ;; esac
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 'META-INF/versions/*' 2>/dev/null || [ $? -eq 11 ]
  done
  # aapt 1 does not read these two forms
  if [ -d "$d/res" ]; then
    grep -rlZ '<id name=' "$d/res" --include='*.xml' | xargs -0r sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' || true
    grep -rlZ '"@id/' "$d/res" --include='*.xml' | xargs -0r sed -i 's#"@id/#"@+id/#g' || true
  fi
  touch "$d/.classes-done"
done

# 3. sources (before R, which is written into the same root)
rm -rf $T/src-included
mkdir -p $T/src-included
(cd src/main/java && find . -name '*.java' -o -name '*.kt' | sed 's#^\./##' | sort \
   | grep -vxFf "${NOT_COMPILED:-../../../build/not-compiled.txt}" | xargs -r cp -p --parents -t ../../../$T/src-included)
if [ -d stubs/sdk ]; then cp -rp stubs/sdk/. $T/src-included/; fi
# the stand-ins' data files (the place book) go on the class path
(cd stubs/sdk && find . -name '*.json' | xargs -r cp -p --parents -t ../../$T/classes)

# 2. resources and R
args=(-S src/main/res)
pkgs=$(grep -v '^#' build/r-packages.txt | tr '\n' ':')
for d in $T/aar/*/; do
  case "$d" in *monitor*) continue ;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    args+=(-S "${d}res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    # androidx.cardview.R stands in src/main/java
    [ "$p" != androidx.cardview ] && pkgs="$pkgs$p:"
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J $T/src-included -F $T/resources.ap_ --extra-packages "${pkgs%:}"

root=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$root/$T/resources.ap_
android_custom_package=com.zenmerix.doctor
PROPS
