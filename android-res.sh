#!/bin/bash
# Run by Maven before compiling: puts each AAR's classes into target/classes, links the app's and the
# AARs' resources with Debian's aapt into target/resources.ap_, compiles the libraries' R classes and
# tells Robolectric where the resources are.
set -e
t=target
rm -rf $t/aar-x $t/r
mkdir -p $t/aar-x $t/classes $t/r $t/test-classes/com/android/tools
res=()
for aar in $t/aar/*.aar; do
    d=$t/aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d $t/classes
    if [ -d "$d/res" ]; then
        # Three spellings that this aapt can't read.
        find "$d/res" -name '*.xml' -exec sed -i -E \
            -e 's/<id name=/<item type="id" name=/g' \
            -e 's/(<attr[^>]*name="android:[^"]*"[^>]*) format="[^"]*"/\1/g' \
            -e 's/(<attr[^>]*) format="[^"]*"([^>]*name="android:)/\1\2/g' \
            -e 's/"@id\//"@+id\//g' {} +
        res+=(-S "$d/res")
    fi
done
aapt package -f --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_ -J $t/r
# One R class for each library with resources; the first commit holds com.dradatec.app.R and these two.
for d in $t/aar-x/*; do
    [ -s "$d/R.txt" ] || continue
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    case $p in androidx.lifecycle.runtime | androidx.recyclerview) continue ;; esac
    mkdir -p "$t/r/${p//.//}"
    sed "s/^package .*;/package $p;/" $t/r/R.java > "$t/r/${p//.//}/R.java"
done
javac -nowarn -d $t/classes $(find $t/r -mindepth 2 -name R.java)
echo "android_resource_apk=$PWD/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
