#!/usr/bin/env bash
# Generates target/generated-sources/aapt/**/R.java (app + every AAR package that has resources)
# and target/resources.ap_ (for Robolectric) with Debian's aapt 1 against API-29 framework-res.
set -euo pipefail
T=target
OUT=$T/generated-sources/aapt
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf "$OUT" "$T/aar"; mkdir -p "$OUT" "$T/aar"
# unpack each AAR copied by maven-dependency-plugin into target/aar/<name>/
for f in "$T"/aar-files/*.aar; do
  d="$T/aar/$(basename "$f" .aar)"; mkdir -p "$d"
  if command -v unzip >/dev/null; then unzip -q -o "$f" -d "$d"; else (cd "$d" && jar xf "$OLDPWD/$f"); fi
done
# aapt 1 quirks in AGP-merged AAR values: <id name=".."/> -> <item type="id" ../>; no format= on android: attrs
find "$T"/aar/*/res -path '*/values*/*.xml' -print0 2>/dev/null | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
  -e 's#<dimen name="([^"]*)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
# API-29 framework-res lacks API 30+ attrs/colors: drop AAR res folders qualified -v30 and up (e.g. values-v31, color-v31)
find "$T"/aar/*/res -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
for r in "$T"/aar/*/res; do
  grep -rlq '<macro' "$r" 2>/dev/null && find "$r" -name '*.xml' -print0 | xargs -0 perl "$(dirname "$0")/expand-macros.pl"
done
# android:lStar (API 31) in styleables: strip it now, put it back into R.java after aapt
find "$T"/aar/*/res -path '*/values*/*.xml' -print0 | xargs -0 perl "$(dirname "$0")/api31-attrs.pl" strip | sort -u > "$T/stripped-attrs.txt"
# aapt 1 knows no res/navigation: stage the app's res with navigation*/ moved to xml*/ and @navigation/ -> @xml/
STAGE=$T/res-app
rm -rf "$STAGE"; cp -r src/main/res "$STAGE"
navs=()
for nd in "$STAGE"/navigation*; do
  [ -d "$nd" ] || continue
  xd="$STAGE/xml${nd#"$STAGE"/navigation}"; mkdir -p "$xd"
  for f in "$nd"/*.xml; do navs+=("$(basename "$f" .xml)"); mv "$f" "$xd/"; done
  rmdir "$nd"
done
{ grep -rl '@navigation/' "$STAGE" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
# aapt 1 rejects forward references to ids ("@id/x" before any "@+id/x"): make every file-level id ref "@+id/"
find "$STAGE" "$T"/aar/*/res -name '*.xml' -not -path '*/values*' -print0 2>/dev/null | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
res=(-S "$STAGE")
pkgs=()
for d in "$T"/aar/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -s -d:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  "${res[@]}" -J "$OUT" -F "$T/resources.ap_" --extra-packages "$extra"
find "$OUT" -name R.java -print0 | xargs -0 perl "$(dirname "$0")/api31-attrs.pl" patch "$T/stripped-attrs.txt"
# give R.navigation.<name> back, same ids as R.xml.<name>
if [ ${#navs[@]} -gt 0 ]; then
  APP_R="$OUT/$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1 | tr . /)/R.java"
  names=$(printf '%s\n' "${navs[@]}" | sort -u | paste -s -d' ')
  awk -v names="$names" '
    BEGIN { n = split(names, a, " "); for (i = 1; i <= n; i++) want[a[i]] = 1 }
    /public static final class / { cls = $5 }
    cls == "xml" && /public static final int / { split($5, kv, "="); if (kv[1] in want) nav = nav "        public static final int " $5 "\n" }
    { lines[NR] = $0 }
    END { for (i = 1; i < NR; i++) print lines[i]; printf "    public static final class navigation {\n%s    }\n", nav; print lines[NR] }
  ' "$APP_R" > "$APP_R.tmp" && mv "$APP_R.tmp" "$APP_R"
fi
echo "aapt: $(find "$OUT" -name R.java | wc -l) R.java files, ${#res[@]} res args"
