#!/usr/bin/env bash
# Android build step that Maven has no plugin for (run by maven-antrun-plugin at generate-sources):
# unpacks the AARs that maven-dependency-plugin copied into target/aars (test ones into
# target/test-aars) onto the class paths, links all resources with Debian's aapt2 into
# target/resources.ap_, writes one R class per library package with the final ids, and tells
# Robolectric where the manifest and the linked resources are.
# The committed R classes (src/main/java/**/R.java) stay the compiled ones: their ids are pinned
# through --stable-ids.
set -euo pipefail
cd "$1"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/flat $T/generated-sources/r
mkdir -p $T/aar $T/flat $T/generated-sources/r $T/classes $T/test-classes/com/android/tools

unpack() { # $1 = AAR, $2 = class directory
  local dir=$T/aar/$(basename "$1" .aar)
  unzip -qo "$1" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$2"; fi
}
for a in $T/aars/*.aar; do unpack "$a" $T/classes; done
for a in $T/test-aars/*.aar; do [ -e "$a" ] && unpack "$a" $T/test-classes; done

libraries=()
for d in $T/aar/*; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o "$T/flat/$(basename "$d").zip"
    libraries+=(-R "$T/flat/$(basename "$d").zip")
  fi
done
aapt2 compile --dir src/main/res -o $T/flat/app.zip

# "com.gartavio.yxapp:style/Theme.Yaxin = 0x7f100146" for every constant of the committed R classes.
for r in src/main/java/com/gartavio/yxapp/R.java src/main/java/androidx/cardview/R.java; do
  awk '/static final class/ { type = $5 }
       type != "styleable" && $4 == "int" && $6 == "=" {
         name = $5; value = $7; sub(";", "", value)
         if (type == "style") gsub("_", ".", name)
         printf "com.gartavio.yxapp:%s/%s = 0x%08x\n", type, name, value }' "$r"
done > $T/stable-ids.txt

aapt2 link -o $T/resources.ap_ -I $FRAMEWORK --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${libraries[@]}" -R $T/flat/app.zip -A src/main/assets \
  --stable-ids $T/stable-ids.txt --output-text-symbols $T/R.txt

# One R per library package, holding that library's symbols with the linked values of target/R.txt.
for d in $T/aar/*; do
  [ -s "$d/R.txt" ] || continue
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  path=${package//./\/}
  [ -e "src/main/java/$path/R.java" ] && continue
  mkdir -p "$T/generated-sources/r/$path"
  awk -v package="$package" '
    NR == FNR { key = $2 " " $3; $1 = $2 = $3 = ""; value[key] = substr($0, 4); next }
    (($2 " " $3) in value) {
      fields[$2] = fields[$2] "    public static " $1 " " $3 " = " value[$2 " " $3] ";\n" }
    END {
      printf "package %s;\n\npublic final class R {\n", package
      for (type in fields) printf "  public static final class %s {\n%s  }\n", type, fields[type]
      print "}" }' $T/R.txt "$d/R.txt" > "$T/generated-sources/r/$path/R.java"
done

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.gartavio.yxapp
EOF
