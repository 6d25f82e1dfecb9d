#!/usr/bin/env bash
# Called by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied to
# target/aar, puts their classes on the class path and makes the R classes with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
res=()
packages=(com.blogspot.atifsoftwares.animatoolib)
mkdir -p "$t/classes" "$t/test-classes" "$t/generated-sources/r"
for side in main test; do
	for aar in "$t"/aar/"$side"/*.aar; do
		[ -e "$aar" ] || continue
		d="$t/aar/unpacked/$(basename "$aar" .aar)"
		rm -rf "$d" && mkdir -p "$d"
		unzip -q -o "$aar" -d "$d"
		out="$t/classes"
		[ "$side" = test ] && out="$t/test-classes"
		for jar in "$d"/classes.jar "$d"/libs/*.jar; do
			[ -e "$jar" ] && unzip -q -o "$jar" -d "$out"
		done
		[ "$side" = main ] || continue
		if [ -d "$d/res" ]; then
			# Debian's aapt wants <item type="id" name="x"/> where newer libraries write <id name="x"/>.
			find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's#<id name=#<item type="id" name=#g' {} +
			res+=(-S "$d/res")
		fi
		packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
	done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S stubs/libs/res "${res[@]}" \
	-A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
	-F "$t/resources.ap_" -J "$t/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")"
