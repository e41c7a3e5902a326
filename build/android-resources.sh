#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their classes on the
# class path (target/classes), links all resources with aapt2 into target/android/resources.apk,
# writes R for the app and for each library package, and the Robolectric test config.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/android/flat $T/classes $T/generated-sources/r $T/test-config/com/android/tools

libs=()
for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    if [ ! -d "$dir" ]; then
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes -x 'META-INF/*'
        done
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        [ -f $T/android/flat/$name.zip ] || aapt2 compile --dir "$dir/res" -o $T/android/flat/$name.zip
        libs+=(-R $T/android/flat/$name.zip)
    fi
done

rm -f $T/android/flat/app.zip
aapt2 compile --dir src/main/res -o $T/android/flat/app.zip
aapt2 link -o $T/android/resources.apk -I $FRAMEWORK --manifest src/main/AndroidManifest.xml \
    "${libs[@]}" -R $T/android/flat/app.zip --auto-add-overlay \
    --java $T/generated-sources/r --output-text-symbols $T/android/R.txt

# Library code reads its own R class: write one per library package, with the final ids.
python3 - $T <<'PY'
import os, re, sys, glob
t = sys.argv[1]
final = {}
for line in open(f"{t}/android/R.txt"):
    kind, typ, name, value = line.rstrip("\n").split(" ", 3)
    final[(typ, name)] = (kind, value)
done = set()
for d in sorted(glob.glob(f"{t}/aar/*")):
    rtxt, manifest = f"{d}/R.txt", f"{d}/AndroidManifest.xml"
    if not os.path.exists(rtxt) or not os.path.exists(manifest) or os.path.getsize(rtxt) == 0:
        continue
    pkg = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    if pkg in done or pkg == "com.my.baby.tracker":
        continue
    done.add(pkg)
    types = {}
    for line in open(rtxt):
        parts = line.split(" ", 3)
        if len(parts) >= 3 and (parts[1], parts[2]) in final:
            types.setdefault(parts[1], set()).add(parts[2])
    out = [f"package {pkg};\n\npublic final class R {{"]
    for typ, names in sorted(types.items()):
        out.append(f"  public static final class {typ} {{")
        for n in sorted(names):
            kind, value = final[(typ, n)]
            if kind == "int[]":
                value = "{" + value.strip().strip("{}").strip() + "}"
            out.append(f"    public static final {kind} {n} = {value};")
        out.append("  }")
    out.append("}\n")
    path = f"{t}/generated-sources/r/" + pkg.replace(".", "/")
    os.makedirs(path, exist_ok=True)
    open(f"{path}/R.java", "w").write("\n".join(out))
PY

cat > $T/test-config/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/android/resources.apk
android_custom_package=com.my.baby.tracker
PROPS
