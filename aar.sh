#!/usr/bin/env bash
# Run by the pom in generate-sources: unpacks the AARs that Maven copied to target/aar, puts their
# classes on the main or test class path, and compiles the app's resources with theirs into
# target/resources.ap_ and the R classes into target/generated-sources/r.
set -e
cd target
res=() pkgs=()
for scope in main test; do
    out=$([ $scope = main ] && echo classes || echo test-classes)
    mkdir -p $out aar/unpacked
    for aar in aar/$scope/*.aar; do
        dir=aar/unpacked/$(basename "$aar" .aar)
        rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d $out
        done
        if [ -d "$dir/res" ]; then
            find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
            res+=(-S "$dir/res")
            pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml"))
        fi
    done
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J generated-sources/r -F resources.ap_
